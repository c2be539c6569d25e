/*
 * Tests the app's start behaviour. This covers the bottom navigation, the stored theme applied on
 * restart, and the start counter "rating_index", which rises by one on each start: 2 after the
 * first and 3 after a restart. It also checks that a dismissed explanation panel stays hidden
 * after a restart. The last test checks that the scroll-to-top button and the first back press
 * both return the board to the top, and that only a second back press finishes the activity.
 */
package dev.garbedor.sounds

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppHarness() {

    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun startShowsNavigationAppliesStoredThemeAndCountsTheStart() {
        start()
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        assertEquals(listOf("Sounds", "Settings", "About"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rv_home_sounds).visibility)
        assertEquals(2, preferences.getInt("rating_index", 0))
        // The theme is stored before the restart so the new start has to read it back.
        preferences.edit().putString("theme", "dark").commit()
        restartApp()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(3, preferences.getInt("rating_index", 0))
    }

    @Test
    fun explanationStaysHiddenOnceDismissed() {
        start()
        activity.findViewById<View>(R.id.btn_hide_explanation).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_information).visibility)
        restartApp()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_information).visibility)
    }

    @Test
    fun scrollTopButtonAndBackReturnToTheTopBeforeLeaving() {
        start()
        val top = activity.findViewById<View>(R.id.fab_scroll_top)
        // Scrolling 2000 px down is enough to reveal the scroll-to-top button.
        board.scrollBy(0, 2000)
        idle()
        assertEquals(View.VISIBLE, top.visibility)
        top.performClick()
        // The scroll back is not instant, so the test waits until the board can scroll up no
        // further.
        waitFor { !board.canScrollVertically(-1) }

        board.scrollBy(0, 2000)
        // While the board is scrolled down, back returns it to the top and keeps the activity
        // open.
        activity.onBackPressed()
        idle()
        assertFalse(board.canScrollVertically(-1))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
