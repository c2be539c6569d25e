/*
 * Drives the about screen through AppHarness: each test starts the app, opens the about tab and
 * clicks cards, then takes the intent Robolectric recorded as started. One test checks the version
 * text, the rate, share and mail intents, and the hexagon's pixels. The other makes the store
 * intent unresolvable, so rating falls back to the web address.
 */
package dev.garbedor.sounds

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import dev.garbedor.sounds.ui.about.HexagonMaskView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class AboutTest : AppHarness() {

    /**
     * nextStartedActivity removes and returns the oldest recorded start, so calls must follow
     * click order. A click that started nothing makes it null, which fails here.
     */
    private fun clickAndTakeStarted(id: Int): Intent {
        activity.findViewById<android.view.View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Native graphics make draw() really rasterise into the bitmap; the pixel checks below depend
     * on this.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aboutShowsVersionHexagonAndStartsRateShareAndMail() {
        start()
        open(R.id.navigation_about)
        assertEquals("Version 1.0 (1)", activity.findViewById<TextView>(R.id.tv_version).text.toString())

        assertEquals("market://details?id=dev.garbedor.sounds", clickAndTakeStarted(R.id.cv_feedback).dataString)
        val share = clickAndTakeStarted(R.id.cv_share)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("http://play.google.com/store/apps/details?id=dev.garbedor.sounds"))
        // The contact card starts an intent that carries the mail intent as its EXTRA_INTENT.
        val mail = clickAndTakeStarted(R.id.cv_contact).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // The image fills the hexagon; the corners outside it stay clear.
        val hexagon = (activity.findViewById<TextView>(R.id.tv_version).parent as android.view.ViewGroup).getChildAt(0) as HexagonMaskView
        val bitmap = Bitmap.createBitmap(hexagon.width, hexagon.height, Bitmap.Config.ARGB_8888)
        hexagon.draw(Canvas(bitmap))
        // In ARGB_8888, 0 is fully transparent. Pixel (2, 2) near the top-left corner must be 0,
        // while the centre pixel must not be.
        assertEquals(0, bitmap.getPixel(2, 2))
        assertNotEquals(0, bitmap.getPixel(hexagon.width / 2, hexagon.height / 2))
    }

    @Test
    fun rateFallsBackToTheWebWithoutAStoreApp() {
        // With checkActivities(true), starting an intent that nothing resolves throws. Only the
        // viewer installed for the web address can answer, so the fallback intent is the one
        // recorded.
        shadowOf(context as android.app.Application).checkActivities(true)
        installAppFor("http://play.google.com/store/apps/details?id=dev.garbedor.sounds")
        start()
        open(R.id.navigation_about)
        assertEquals("http://play.google.com/store/apps/details?id=dev.garbedor.sounds", clickAndTakeStarted(R.id.cv_feedback).dataString)
    }
}
