package dev.garbedor.sounds.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.garbedor.sounds.R
import dev.garbedor.sounds.ui.settings.ThemeProvider
import dev.garbedor.sounds.ui.utils.PreferenceUtils
import dev.garbedor.sounds.ui.utils.RateDialog

/**
 * Request codes are kept distinct so each result or permission callback can be matched to its
 * request.
 */
const val RC_FILE_PICKER = 7
const val RC_RECORD_AUDIO_PERMISSION = 6
const val RC_READ_STORAGE_PERMISSION = 5
const val PLAY_STORE_URL =
    "https://play.google.com/store/apps/details?id=dev.garbedor.sounds"

class MainActivity : AppCompatActivity() {
    var rateDialog: RateDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeProvider = ThemeProvider(this)
        // The night mode is reapplied from preferences on every onCreate, before the activity is
        // created, so that a changed mode does not recreate it and count the start twice.
        AppCompatDelegate.setDefaultNightMode(themeProvider.getThemeFromPreferences())
        super.onCreate(savedInstanceState)
        // Before the layout: its NavHostFragment creates HomeFragment's view, which reads rateDialog.
        rateDialog = RateDialog(PreferenceUtils(this))
        rateDialog?.initShouldShowRate()
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)

        navView.setupWithNavController(navController)

    }

    override fun onBackPressed() {
        // The current home fragment may consume the back press; otherwise fall back to default handling
        val res = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment?.let {
            // A missing fragment, or one that doesn't implement OnBackPressedHome, yields true, so
            // default handling runs. Only a false return skips it.
            if (it is OnBackPressedHome)
                it.onBackPressed()
            else
                null
        } ?: true
        if (res)
            super.onBackPressed()

    }
}
