package dev.garbedor.sounds

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import org.robolectric.shadows.util.DataSource

class BoardTest : AppHarness() {

    @Test
    fun boardShowsCategoriesInEnumOrderWithNumberedLabels() {
        start()
        val rows = shown()
        val headers = listOf("Phrases", "Laugh", "Greetings", "Acknowledge", "Animals", "Bodily", "Gaming", "Other",
            "Movies", "Melodies", "Themes", "Alarms")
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
        val expected = DataSource.toDataSource(context, android.net.Uri.parse("android.resource://dev.garbedor.sounds/" + R.raw.alarm_clock_2))
        assertEquals(listOf(expected, expected), played)
    }

    private fun search(text: String) {
        val item = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.findItem(R.id.search)
        if (!item.isActionViewExpanded) activity.findViewById<View>(R.id.search).performClick()
        (item.actionView as SearchView).setQuery(text, false)
        idle()
    }

    @Test
    fun searchFiltersByShownLabelIgnoringCaseAndDropsEmptySections() {
        start()
        search("CLOCK")
        assertEquals(listOf("Other", "Alarm clock", "Alarms", "Alarm clock 1", "Alarm clock 2", "Alarm clock 3", "Alarm clock 4"), shown())
        search("")
        assertEquals(shown().size, board.adapter!!.itemCount)
        assertTrue(shown().containsAll(listOf("Phrases", "Alarms", "Alarm car")))
    }
}
