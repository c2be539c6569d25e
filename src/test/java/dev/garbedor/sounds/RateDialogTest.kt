/*
 * Tests the rating sheet, which the app drives from the integer preference "rating_index". startAt
 * seeds that counter, starts or restarts the app, and returns the sheet's root view or null. Each
 * test then presses a sheet button and checks both the new counter value and any activity that was
 * launched. Seeding 5 shows no sheet, but seeding 6 or 12 shows it. Rating, or choosing never,
 * stores -1, and a counter at -1 stays there across starts.
 */
package dev.garbedor.sounds

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class RateDialogTest : AppHarness() {
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Reads 1 when the key is unset.
     */
    private val counter get() = preferences.getInt("rating_index", 1)
    /**
     * The first call uses start() and every later call in the same test uses restartApp().
     */
    private var started = false

    /** Starts with the counter at the given value and returns the rating sheet, if it is shown. */
    private fun startAt(count: Int): View? {
        // commit is used instead of apply so the write has finished before the app reads the
        // counter.
        preferences.edit().putInt("rating_index", count).commit()
        // Clears dialogs from any earlier start, so the lookup below cannot return a stale sheet.
        ShadowDialog.reset()
        if (started) restartApp() else start()
        started = true
        // Advances the main looper by 500 ms, so main-thread work that was posted with a delay has
        // run before the dialog is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Returns null when there is no dialog, when it is hidden, or when it has no btn_rate.
        // Otherwise it returns the root of the sheet's view tree, so other buttons can be found
        // from it.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_rate)?.rootView
    }

    private fun View.press(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun sixthStartAsksAndRatingOpensTheStore() {
        // Trace: seeding 5 shows nothing, and the start itself raises the counter to 6.
        assertNull(startAt(5))
        assertEquals(6, counter)
        installAppFor("market://details?id=dev.garbedor.sounds")
        startAt(6)!!.press(R.id.btn_rate)
        assertEquals("market://details?id=dev.garbedor.sounds", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(-1, counter)
        // With the counter at -1 the start neither shows the sheet nor changes the counter.
        assertNull(startAt(-1))
        assertEquals(-1, counter)
    }

    @Test
    fun laterAsksAgainSixStartsOnAndNeverStopsAsking() {
        startAt(6)!!.press(R.id.btn_later)
        assertEquals(7, counter)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        startAt(12)!!.press(R.id.btn_never)
        assertEquals(-1, counter)
    }

    @Test
    fun ratingWithoutAStoreShowsASnackbarAndStartsOver() {
        // With this set, starting an activity that nothing can handle fails, so the rate button
        // finds no store and the counter falls back to 1.
        shadowOf(context as android.app.Application).checkActivities(true)
        val sheet = startAt(6)!!
        sheet.press(R.id.btn_rate)
        assertEquals(1, counter)
        val snack = sheet.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(context.getString(R.string.rating_not_possible), snack.text.toString())
    }

    @Test
    fun theSheetOutlivesARotationAndIsShownOnce() {
        startAt(6)
        // Recreating the activity must not add a second showing sheet, so exactly one is expected
        // afterwards.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sheets = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertEquals(1, sheets.size)
        sheets[0].window!!.decorView.press(R.id.btn_never)
        assertEquals(-1, counter)
    }
}
