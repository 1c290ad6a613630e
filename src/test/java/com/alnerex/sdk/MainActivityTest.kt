/*
 * Robolectric tests that drive MainActivity through its nav menu and options item, then check the
 * pager, title and started intents. Room work finishes off the main thread, so each check polls
 * with await while the paused main looper is advanced. Tests run in name order and share
 * process-wide state such as ServiceLocator.
 */
package com.alnerex.sdk

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import java.time.Duration

// showQuestion's posted text stays; only start, which shows it too, runs later.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val first = "What would you do with an extra hour each day?"
    private val science = "Why is the sky blue on a clear day?"

    /**
     * Polls up to 100 times, each time advancing the looper 20 ms and sleeping 10 ms, so it waits
     * at most about one second of real time; the final assertEquals reports the last value on
     * failure.
     */
    private fun <T> await(expected: T, actual: () -> T) {
        repeat(100) {
            if (actual() == expected) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(expected, actual())
    }

    /**
     * Only attached TextView children count, so spacers and separators drop out. The five rows are
     * the two categories, the favorites switch, feedback and review.
     */
    private fun rows() = activity.findViewById<RecyclerView>(R.id.nav_menu).let { menu ->
        (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<TextView>()
    }

    private fun row(label: Int) = rows().first { it.text == activity.getString(label) }

    private fun click(label: Int) = row(label).performClick()

    private fun switchRow() = row(R.string.menu_favorites_only) as CompoundButton

    private fun pages() = activity.findViewById<ViewPager>(R.id.pager).adapter?.count

    /**
     * The pager resumes only its current page, so the first resumed fragment is the one on screen.
     */
    private fun shownText() = activity.supportFragmentManager.fragments.firstOrNull { it.isResumed }
        ?.view?.findViewById<TextView>(R.id.section_label)?.text?.toString()

    @Test
    fun start() {
        await(first) { shownText() }
        assertEquals(5, rows().size)
        assertEquals("General", activity.title)
    }

    @Test
    fun pickCategory() {
        click(R.string.menu_category_1)
        await(science) { shownText() }
        assertEquals("Science", activity.title)
        // The selection moved to the picked row.
        await(listOf(false, true)) { rows().take(2).map { it.background != null } }
    }

    @Test
    fun favoritesOnly() {
        // The category is picked again after each toggle. With no favorites yet, category 1 shows
        // no pages, then both pages again once the switch is off.
        assertEquals(false, switchRow().isChecked)
        switchRow().performClick()
        click(R.string.menu_category_1)
        await(0) { pages() }
        switchRow().performClick()
        click(R.string.menu_category_1)
        await(2) { pages() }
    }

    @Test
    fun markFavorite() {
        await(first) { shownText() }
        val repository = ServiceLocator.dataRepository()
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        activity.onOptionsItemSelected(menu.getItem(0))
        // Assumes the first question of category 0 has id 1.
        await(true) { runBlocking { repository.isFavorite(1) } }
        switchRow().performClick()
        click(R.string.menu_category_0)
        await(1) { pages() }
        activity.onOptionsItemSelected(menu.getItem(0))
        await(false) { runBlocking { repository.isFavorite(1) } }
    }

    private fun assertStarts(label: Int, action: String, data: String) {
        click(label)
        // Compares action and data together so a mismatch shows both.
        shadowOf(activity).nextStartedActivity.run { assertEquals("$action $data", "${this.action} $dataString") }
    }

    @Test
    fun sendFeedback() = assertStarts(R.string.menu_feedback, Intent.ACTION_SENDTO, "mailto:feedback@alnerex.com")

    @Test
    fun rateAndReview() = assertStarts(R.string.menu_review, Intent.ACTION_VIEW, "market://details?id=com.alnerex.sdk")

    @Test
    fun showQuestion() {
        click(R.string.menu_category_1)
        await(science) { shownText() }
        ServiceLocator.questionViewModel().text.postValue(first)
        await(first) { shownText() }
    }
}
