/*
 * Base class for navigation menus built with Epoxy: subclasses implement buildModels and
 * updateMenu and assemble rows from the protected helpers, each of which creates a model and adds
 * it to the given controller. A tap on a main item records its id in selectedNavItemId and, if
 * asked, writes the favorites-only setting. It then tells the hosting activity, cast to
 * MainActivity, which position was chosen, and requests a rebuild so the highlight moves.
 * Subclasses must assign selectedNavItemId before the first build, because every main item
 * compares its id against it.
 */
package com.alnerex.sdk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.alnerex.sdk.settings.usecase.FavoritesGetter
import com.alnerex.sdk.settings.FavoritesSetter
import com.alnerex.sdk.util.AppIntents
import com.airbnb.epoxy.EpoxyController

abstract class NavMenuController(
    protected val activity: AppCompatActivity
) {

    private val LOG_TAG by lazy { this::class.java.simpleName }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before addMainItem runs.
     */
    protected lateinit var selectedNavItemId: String

    /**
     * Returned as a lambda with EpoxyController as receiver, so the caller decides which
     * controller the models are built into.
     */
    abstract fun buildModels(): EpoxyController.() -> Unit

    abstract fun updateMenu()

    protected fun addMainItem(
        controller: EpoxyController,
        id: String,
        @StringRes textResId: Int,
        @DrawableRes iconResId: Int?,
        position: Int,
        favorites: Boolean? = null,
    ) {
        // Resolved once so the row label and the title passed to selectNavItem are the same
        // string.
        val text = activity.getString(textResId)
        MenuItemModel()
            .id(id)
            .text(text)
            .apply { iconResId?.let { this.icon(it) } }
            .selected(id == selectedNavItemId)
            .clickListener {
                // Updated before the rebuild so the new models mark this item as selected and the
                // previous one as not.
                selectedNavItemId = id
                // A null favorites leaves the setting untouched; true or false overwrites it with
                // that value.
                if (favorites != null) {
                    FavoritesSetter().setFavoritesOnly(favorites)
                }
                (activity as MainActivity).selectNavItem(position, text)
                // Without this call the selected state drawn by the old models would not change.
                controller.requestModelBuild()
            }
            .addTo(controller)
    }

    /**
     * The checked state is read from settings only at build time; FavoritesClickListener writes
     * the setting but does not itself request a rebuild.
     */
    protected fun addFavoritesOnlyItem(controller: EpoxyController) {
        FavoritesOnlyModel()
            .id("favorites_only")
            .icon(R.drawable.ic_settings)
            .checked(FavoritesGetter().getFavoritesOnly())
            .clickListener(FavoritesClickListener)
            .addTo(controller)
    }

    protected fun addFeedbackEmailItem(controller: EpoxyController) {
        MenuItemModel()
            .id("feedback_email")
            .text(activity.getString(R.string.menu_feedback))
            .icon(R.drawable.ic_main_feedback_email)
            .clickListener { AppIntents.sendFeedbackEmail(activity) }
            .addTo(controller)
    }

    /**
     * The position is appended so several separators in one menu get distinct Epoxy ids.
     */
    protected fun addMenuSeparator(controller: EpoxyController, position: Int) {
        SeparatorModel()
            .id("separator_$position")
            .addTo(controller)
    }

    protected fun addMenuSpacer(controller: EpoxyController, position: Int) {
        SpacerModel()
            .id("spacer_$position")
            .addTo(controller)
    }

    protected fun addRateAndReviewItem(controller: EpoxyController) {
        MenuItemModel()
            .id("rate_and_review")
            .text(activity.getString(R.string.menu_review))
            .icon(R.drawable.ic_main_rate_review)
            .clickListener { AppIntents.openRateAndReview(activity) }
            .addTo(controller)
    }
}
