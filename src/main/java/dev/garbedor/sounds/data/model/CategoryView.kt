/*
 * Pairs one category with the Android TextView that displays it; both properties are mutable.
 */
package dev.garbedor.sounds.data.model

import android.widget.TextView

data class CategoryView(
    var category: Category,
    var textView: TextView
)
