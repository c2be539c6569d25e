/*
 * Shows a Snackbar on the given view from either a String or a string resource id. A message of
 * any other type shows nothing.
 */
package dev.garbedor.sounds.ui.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import dev.garbedor.sounds.R

class SnackHelper(private val view: View, private val context: Context) {

    fun createSnack(message: Any, length: Int = Snackbar.LENGTH_LONG) {
        if (message is String) showSnack(message, length)
        if (message is Int) {
            val text = context.getString(message, length)
            showSnack(text, length)
        }
    }

    private fun showSnack(message: String, length: Int) {
        val snack = Snackbar.make(view, message, length)
        val textView = snack.view
            .findViewById<TextView>(R.id.snackbar_text)
        // Lets long messages wrap to up to ten lines.
        textView.maxLines = 10
        if (length == Snackbar.LENGTH_INDEFINITE) {
            // An indefinite snack never times out, so it gets an OK action that dismisses it.
            snack.setAction("OK",
                View.OnClickListener { snack.dismiss() })
        }
        // Any failure while showing is swallowed, so the caller never sees an error.
        try {
            snack.show()
        } catch (ignore: Exception) {

        }
    }
}
