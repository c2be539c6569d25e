/*
 * Maps stored theme preference strings to AppCompatDelegate night modes. getTheme compares its
 * input with the dark, light and system entry keys from resources and throws
 * InvalidParameterException for anything else. getThemeFromPreferences reads the theme preference,
 * with the system key as its default, and passes the result through getTheme.
 */
package dev.garbedor.sounds.ui.settings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import dev.garbedor.sounds.R
import java.security.InvalidParameterException

class ThemeProvider(private val context: Context) {

    fun getThemeFromPreferences(): Int {
        val selectedTheme = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.theme_entry_key), context.getString(R.string.theme_entry_key_system))
        // With no stored value, the system entry key is used. MODE_NIGHT_FOLLOW_SYSTEM covers a
        // null result from getString.
        return selectedTheme?.let { getTheme(it) } ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    fun getTheme(selectedTheme: String): Int {
        // For example, the string equal to theme_entry_key_dark yields MODE_NIGHT_YES. An unknown
        // string throws instead of falling back.
        return when (selectedTheme) {
            context.getString(R.string.theme_entry_key_dark) -> AppCompatDelegate.MODE_NIGHT_YES
            context.getString(R.string.theme_entry_key_light) -> AppCompatDelegate.MODE_NIGHT_NO
            context.getString(R.string.theme_entry_key_system) -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> throw InvalidParameterException("Theme not defined for $selectedTheme")
        }
    }
}
