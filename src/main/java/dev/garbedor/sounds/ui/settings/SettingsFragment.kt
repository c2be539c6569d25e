/*
 * Shows the preference screen from R.xml.preferences and wires two behaviours. The switch under
 * key_show_de_sounds is set from stored preferences, falling back to the PreferenceUtils default.
 * A change to the theme list applies the matching night mode at once through ThemeProvider. The
 * XML must be inflated first, since both steps look preferences up by key.
 */
package dev.garbedor.sounds.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import dev.garbedor.sounds.R
import dev.garbedor.sounds.ui.utils.PreferenceUtils

class SettingsFragment : PreferenceFragmentCompat() {

    private lateinit var preferenceUtils: PreferenceUtils

    /**
     * Built lazily because requireContext only works once the fragment is attached.
     */
    private val themeProvider: ThemeProvider by lazy {
        ThemeProvider(requireContext())
    }

    private val themePreference: ListPreference? by lazy {
        findPreference(getString(R.string.theme_entry_key))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Must be set before setDefaultShowDeSounds, which reads its fallback from it.
        preferenceUtils = PreferenceUtils(requireContext())

        setDefaultShowDeSounds()

        addChangeListener()
    }

    private fun addChangeListener() {
        themePreference?.setOnPreferenceChangeListener { preference, themeId ->
            if (themeId is String) {
                AppCompatDelegate.setDefaultNightMode(themeProvider.getTheme(themeId))
            }
            // Returning true lets the new value be stored. A non-String value is stored without
            // changing the mode.
            true
        }
    }


    private fun setDefaultShowDeSounds() {
        val key = getString(R.string.key_show_de_sounds)
        // The !! throws if the preference XML has no switch under this key.
        val preference = findPreference<SwitchPreferenceCompat>(key)!!
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        preference.isChecked = sharedPref.getBoolean(key, preferenceUtils.getShowDeSoundsDefault())
    }
}
