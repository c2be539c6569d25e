/*
 * Gives typed access to the rate dialog's three buttons, each found once in the root view when the
 * binding is built.
 */
package dev.garbedor.sounds.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import dev.garbedor.sounds.R

class RateDialogBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root) {
    val btnNever: Button = root.findViewById(R.id.btn_never)
    val btnLater: Button = root.findViewById(R.id.btn_later)
    val btnRate: Button = root.findViewById(R.id.btn_rate)
}
