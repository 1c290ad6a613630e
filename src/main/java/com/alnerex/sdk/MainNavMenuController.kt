/*
 * Builds the side menu's Epoxy models in a fixed order: two category rows for positions 0 and 1,
 * the favorites-only toggle, then the feedback and review rows, divided by a spacer and
 * separators.
 */
package com.alnerex.sdk

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

class MainNavMenuController(
    activity: AppCompatActivity,
    private val recyclerView: EpoxyRecyclerView
) : NavMenuController(activity) {

    init {
        // Matches the category MainActivity selects first.
        selectedNavItemId = "category_0"
    }

    override fun buildModels(): EpoxyController.() -> Unit = {
        addMenuSpacer(this, 0)
        addMainItem(this, "category_0", R.string.menu_category_0, null, 0)
        addMainItem(this, "category_1", R.string.menu_category_1, null, 1)
        addMenuSeparator(this, 0)
        addFavoritesOnlyItem(this)
        addMenuSeparator(this, 1)
        addFeedbackEmailItem(this)
        addRateAndReviewItem(this)
    }

    override fun updateMenu() = recyclerView.withModels(buildModels())
}
