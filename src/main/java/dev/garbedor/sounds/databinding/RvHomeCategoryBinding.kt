/*
 * Binding for the rv_home_category row: it finds the name text once in the row's root.
 */
package dev.garbedor.sounds.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import dev.garbedor.sounds.R

class RvHomeCategoryBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root) {
    val tvCategoryName: TextView = root.findViewById(R.id.tv_category_name)
}
