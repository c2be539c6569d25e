/*
 * Tests the settings screen and its effect on the sound board. Preferences are changed through the
 * fragment's preference objects, and then the home list is read with shown() and row(). The theme
 * test and the German-sounds test also cover defaults: theme "system", twelve selected categories,
 * and German sounds hidden unless the default locale is German. ThemeProvider is checked on its
 * own, including that it rejects an unknown key.
 */
package dev.garbedor.sounds

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import dev.garbedor.sounds.ui.settings.ThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.InvalidParameterException
import java.util.Locale

class SettingsTest : AppHarness() {

    /**
     * Only valid after navigating to settings, since the fragment is looked up as the primary
     * navigation fragment of the nav host's child manager.
     */
    private val settings: PreferenceFragmentCompat
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat

    @Test
    fun settingsApplyTheThemeAtOnceAndTheBoardFollowsThem() {
        start()
        open(R.id.navigation_settings)
        val theme = settings.findPreference<ListPreference>("theme")!!
        assertEquals("system", theme.value)
        // callChangeListener runs the same listener a user change would, and the value is stored
        // only if that listener accepts it.
        if (theme.callChangeListener("light")) theme.value = "light"
        // The night mode is already set before idle(), so the theme applies at once.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        idle()

        val german = settings.findPreference<SwitchPreferenceCompat>("show_de_sounds")!!
        assertFalse(german.isChecked)
        german.performClick()
        settings.findPreference<SwitchPreferenceCompat>("show_offensive_sounds")!!.performClick()
        val categories = settings.findPreference<MultiSelectListPreference>("selected_category_ids")!!
        assertEquals(12, categories.values.size)
        // Replacing the twelve default categories with two of them.
        categories.values = setOf("PHRASES", "GAMING")

        open(R.id.navigation_home)
        val rows = shown()
        // The rows keep the order Phrases then Gaming, and Alarms is gone with its deselected
        // category.
        assertEquals(listOf("Phrases", "Gaming"), rows.filter { it == "Phrases" || it == "Gaming" || it == "Alarms" })
        assertTrue("Alone" in rows && "Cheater" in rows && "Headshot" !in rows)
        // German sounds carry a visible language icon in their row.
        assertEquals(View.VISIBLE, row("Alone").findViewById<View>(R.id.iv_sound_language_icon).visibility)
    }

    @Test
    fun germanSoundsAreShownByDefaultOnlyInAGermanLocale() {
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        val locale = Locale.getDefault()
        start()
        assertTrue("Alone" !in shown() && "Humiliation" in shown())
        Locale.setDefault(Locale.GERMANY)
        try {
            restartApp()
            assertTrue("Alone" in shown())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun themeKeysMapToNightModesAndAnUnknownKeyThrows() {
        val provider = ThemeProvider(context)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, provider.getTheme("dark"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, provider.getTheme("light"))
        // Nothing is stored yet, so the preference falls back to following the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, provider.getThemeFromPreferences())
        try {
            provider.getTheme("blue")
            // Reached only if getTheme accepted "blue".
            throw AssertionError("no exception")
        } catch (expected: InvalidParameterException) {
        }
    }
}
