/*
 * Wraps two SharedPreferences stores: the default preferences hold settings, the rating counter
 * and the explanation flag, while a separate private file holds the favorites string. Each setter
 * writes with commit(), which saves synchronously before returning. Getters fall back to fixed
 * defaults when a key was never written.
 */
package dev.garbedor.sounds.ui.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dev.garbedor.sounds.R
import dev.garbedor.sounds.constants.PreferenceKeys
import java.util.Locale

class PreferenceUtils(private val context: Context) {
    companion object {
        const val PREFS_FAVORITES = "favorites"
        const val PREFS_FAVORITES_DELIMITER = ","
        const val SOUNDS_SHARED_PREFS = "SOUNDS_SHARED_PREFS"
    }


    private var sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private var favoritesPrefs: SharedPreferences = context.getSharedPreferences(SOUNDS_SHARED_PREFS, Context.MODE_PRIVATE)

    fun getRatingCounter(): Int {
        // The counter starts at 1 when nothing is stored; RateDialog reads a negative value as a
        // signal to stop asking.
        return sharedPrefs.getInt(PreferenceKeys.RATING_INDEX, 1)
    }

    fun setRatingCounter(counter: Int) {
        with (sharedPrefs.edit()) {
            putInt(PreferenceKeys.RATING_INDEX, counter)
            commit()
        }
    }

    /**
     * The !! holds because getString returns the given non-null default when the key is absent.
     */
    fun getFavorites() : String = favoritesPrefs.getString(PREFS_FAVORITES, "")!!

    fun setFavorites(favorites: String) {
        with(favoritesPrefs.edit()) {
            putString(PREFS_FAVORITES, favorites)
            commit()
        }
    }

    fun getShowDeSoundsDefault(): Boolean {
        val locale = Locale.getDefault()
        // The default follows the device language each time it is read, so a German locale shows
        // these sounds until the user sets the option.
        return locale.language == "de"
    }

    fun getShowDeSounds(): Boolean {
        return sharedPrefs.getBoolean(context.getString(R.string.key_show_de_sounds), getShowDeSoundsDefault())
    }

    fun getShowOffensiveSounds(): Boolean {
        return sharedPrefs.getBoolean(context.getString(R.string.key_show_offensive_sounds), true)
    }

    fun getShowExplanation() : Boolean {
        return sharedPrefs.getBoolean(PreferenceKeys.SHOW_EXPLANATION, true)
    }

    fun setShowExplanation(show: Boolean) {
        with (sharedPrefs.edit()) {
            putBoolean(PreferenceKeys.SHOW_EXPLANATION, show)
            commit()
        }
    }

    fun getSelectedCategories(): Set<String>? {
        // Returns null when no selection was ever saved, which callers must tell apart from an
        // empty set.
        return sharedPrefs.getStringSet(context.getString(R.string.key_selected_category_ids), null)
    }
}
