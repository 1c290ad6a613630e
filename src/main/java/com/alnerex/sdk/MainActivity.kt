/*
 * Hosts a pager of question pages chosen by nav menu position. selectNavItem loads that category's
 * ids, choosing the favorite-ids or existing-ids query by the favorites-only setting, and installs
 * a fresh adapter over them. It also keeps the ids in questionIds, so the options item can map the
 * current page to a question id and flip that question's favorite flag.
 */
package com.alnerex.sdk

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alnerex.sdk.db.CategoryRepository
import com.alnerex.sdk.settings.usecase.FavoritesGetter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private lateinit var pager: ViewPager
    private var questionIds = emptyList<Int>()
    private var loading: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must run before any load, since repository and settings lookups read the context stored
        // here.
        ServiceLocator.init(this)
        pager = findViewById(R.id.pager)
        MainNavMenuController(this, findViewById(R.id.nav_menu)).updateMenu()
        selectNavItem(0, getString(R.string.menu_category_0))
    }

    fun selectNavItem(position: Int, text: String) {
        title = text
        // Cancels the previous pick's load so only this job is left to set the adapter.
        loading?.cancel()
        loading = lifecycleScope.launch {
            val categoryIds = CategoryRepository(this@MainActivity).getCategoryIds(position)
            val repository = ServiceLocator.dataRepository()
            val ids = if (FavoritesGetter().getFavoritesOnly()) {
                repository.getFavoriteIds(categoryIds)
            } else {
                repository.getExistingIds(categoryIds)
            }
            questionIds = ids
            pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = ids.size
                override fun getItem(position: Int) = PlaceholderFragment.newInstance(ids[position])
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.menu_favorite)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Maps the current page to its id: for example, ids [3, 7] on page 1 give 7. With no
        // pages, such as an empty favorites list, nothing is toggled and false is returned.
        val id = questionIds.getOrNull(pager.currentItem) ?: return false
        lifecycleScope.launch {
            val repository = ServiceLocator.dataRepository()
            repository.setFavorite(id, !repository.isFavorite(id))
        }
        return true
    }
}
