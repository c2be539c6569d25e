/*
 * Checks the home board through AppHarness: the header order, the numbered labels and the
 * three-column grid. It checks that a tap hands the sound's raw resource to the media player and
 * that leaving the tab releases it. It checks that a tap on a row made stale by a refill is
 * ignored, and how search filters the rows and drops sections.
 */
package dev.garbedor.sounds

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import android.media.MediaPlayer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class BoardTest : AppHarness() {

    @Test
    fun boardShowsCategoriesInEnumOrderWithNumberedLabels() {
        start()
        val rows = shown()
        val headers = listOf("Phrases", "Laugh", "Greetings", "Acknowledge", "Animals", "Bodily", "Gaming", "Other",
            "Movies", "Melodies", "Themes", "Alarms")
        // filter keeps rows in board order, so this equality checks both which headers appear and
        // their sequence.
        assertEquals(headers, rows.filter { it in headers })
        assertEquals(listOf("Alarm clock 1", "Alarm clock 2", "Alarm clock 3", "Alarm clock 4"),
            rows.filter { it.startsWith("Alarm clock ") })
        assertEquals(3, (board.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, row("Alarm clock 2").visibility)
    }

    @Test
    fun tapPlaysTheSoundAndASecondTapRestartsIt() {
        start()
        row("Alarm clock 2").performClick()
        row("Alarm clock 2").performClick()
        // The expected source is the raw resource's android.resource URI. Two equal entries show
        // that the second tap gave the source to the player again rather than being dropped.
        val expected = DataSource.toDataSource(context, android.net.Uri.parse("android.resource://dev.garbedor.sounds/" + R.raw.alarm_clock_2))
        assertEquals(listOf(expected, expected), played)
        // Leaving the board releases its player.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        open(R.id.navigation_settings)
        // Reads the private soundPlayer and player fields by reflection, so renaming either one
        // breaks this test.
        val player = field(field(home, "soundPlayer"), "player") as MediaPlayer
        // END is the state a MediaPlayer enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    /**
     * getDeclaredField searches only the object's own class, so a field inherited from a
     * superclass is not found.
     */
    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Test
    fun tapJustAfterTheBoardChangesIsIgnored() {
        start()
        // The row view is taken before the search, so the click below goes to a view that the
        // refill has made stale.
        val alarm = row("Alarm clock 2")
        // The search refills the board; the tap comes before its next layout.
        search("clock")
        // No layout runs between the query and this click, so nothing plays. row() then lays the
        // board out again, and the fresh row plays exactly once.
        alarm.performClick()
        assertEquals(emptyList<DataSource>(), played)
        row("Alarm clock 2").performClick()
        assertEquals(1, played.size)
    }

    private fun search(text: String) {
        val item = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.findItem(R.id.search)
        // The search action is expanded only if it is still collapsed. setQuery with submit false
        // filters without submitting.
        if (!item.isActionViewExpanded) activity.findViewById<View>(R.id.search).performClick()
        (item.actionView as SearchView).setQuery(text, false)
    }

    @Test
    fun searchFiltersByShownLabelIgnoringCaseAndDropsEmptySections() {
        start()
        search("CLOCK")
        // "CLOCK" matches labels regardless of case: Alarm clock under Other and the four numbered
        // alarms under Alarms. Every other header vanishes because its section is empty.
        assertEquals(listOf("Other", "Alarm clock", "Alarms", "Alarm clock 1", "Alarm clock 2", "Alarm clock 3", "Alarm clock 4"), shown())
        search("")
        assertEquals(shown().size, board.adapter!!.itemCount)
        // Clearing the query restores every section, including Alarm car, which "clock" had
        // filtered out.
        assertTrue(shown().containsAll(listOf("Phrases", "Alarms", "Alarm car")))
    }
}
