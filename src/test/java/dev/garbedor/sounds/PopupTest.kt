/*
 * Tests the long-press popup on board rows. Favorites are stored as a comma-terminated id list in
 * shared preferences and shown in a Favorites section at the top. Sharing copies the raw sound
 * into the cache and sends it through the app's FileProvider authority with read permission.
 */
package dev.garbedor.sounds

import android.content.Context
import android.content.Intent
import android.net.Uri
import dev.garbedor.sounds.ui.utils.PreferenceUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PopupTest : AppHarness() {

    /**
     * Read fresh on each access; an absent entry reads as an empty string.
     */
    private val favorites get() = context.getSharedPreferences(PreferenceUtils.SOUNDS_SHARED_PREFS, Context.MODE_PRIVATE)
        .getString(PreferenceUtils.PREFS_FAVORITES, "")

    /**
     * Picks whichever favorites entry the popup offers, so each call toggles the sound. occurrence
     * chooses among rows with the same label.
     */
    private fun toggleFavorite(label: String, occurrence: Int = 0) {
        row(label, occurrence).performLongClick()
        popupClick(if (context.getString(R.string.popup_add_favorite) in popupTitles()) R.string.popup_add_favorite else R.string.popup_remove_favorite)
    }

    @Test
    fun favoriteIsStoredShownFirstAndRemovedAgain() {
        start()
        row("Alarm clock 2").performLongClick()
        assertEquals(listOf("Add to favorites", "Share"), popupTitles())
        popupClick(R.string.popup_add_favorite)
        // Every id is followed by a comma, so a single favorite is stored as alarm_clock_2,.
        assertEquals("alarm_clock_2,", favorites)
        assertEquals(listOf("Favorites", "Alarm clock 2", "Phrases"), shown().take(3))

        row("Alarm clock 2").performLongClick()
        assertEquals(listOf("Remove from favorites", "Share"), popupTitles())
        popupClick(R.string.popup_remove_favorite)
        assertEquals("", favorites)
        assertEquals("Phrases", shown().first())
    }

    @Test
    fun removingAFavoriteKeepsTheIdsThatEndWithIt() {
        start()
        // Rows labelled Headshot: the favorites first, then headshot and f_headshot under Gaming.
        toggleFavorite("Headshot", 1)
        // The first Headshot row is now the favorite, so occurrence 1 is headshot under Gaming,
        // appended after f_headshot.
        toggleFavorite("Headshot", 1)
        assertEquals("f_headshot,headshot,", favorites)
        // Occurrence 1 now falls on the second of the two favorite rows, headshot. Removing it
        // must leave f_headshot, whose id ends with the same text.
        toggleFavorite("Headshot", 1)
        assertEquals("f_headshot,", favorites)
        // The stored favorites are read back at the next start.
        restartApp()
        assertEquals(listOf("Favorites", "Headshot", "Phrases"), shown().take(3))
    }

    @Test
    fun shareSendsACachedCopyThroughTheFileProvider() {
        start()
        row("Alarm clock 2").performLongClick()
        popupClick(R.string.popup_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/mpeg", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI uses the app's own authority string, so the receiver reads the sound through the
        // provider, not through a file path.
        assertEquals(context.getString(R.string.authority), uri.authority)
        val copy = File(context.cacheDir, "alarm_clock_2.mp3")
        // The cached copy is named after the resource and holds exactly its bytes; the shared URI
        // must read back the same bytes.
        assertArrayEquals(context.resources.openRawResource(R.raw.alarm_clock_2).readBytes(), copy.readBytes())
        assertArrayEquals(copy.readBytes(), context.contentResolver.openInputStream(uri)!!.readBytes())
        // Without FLAG_GRANT_READ_URI_PERMISSION, the receiving app would be denied access to the
        // URI.
        assertFalse(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION == 0)
    }
}
