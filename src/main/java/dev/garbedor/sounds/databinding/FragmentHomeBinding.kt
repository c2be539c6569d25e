/*
 * Binds the home screen: the constructor looks up four views and wires the add-from-system and
 * record buttons to whatever handler is set at the time of a click. inflate builds the binding
 * through DataBindingUtil and DataBinderMapperImpl. The handler may be set after construction;
 * until then both buttons do nothing.
 */
package dev.garbedor.sounds.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dev.garbedor.sounds.R
import dev.garbedor.sounds.ui.home.HomeHandler

class FragmentHomeBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root) {
    val llInformation: LinearLayout = root.findViewById(R.id.ll_information)
    val btnHideExplanation: Button = root.findViewById(R.id.btn_hide_explanation)
    val rvHomeSounds: RecyclerView = root.findViewById(R.id.rv_home_sounds)
    val fabScrollTop: View = root.findViewById(R.id.fab_scroll_top)

    /**
     * Read on every click, as a binding layout's onClick="@{handler::addFromSystem}" would.
     */
    var handler: HomeHandler? = null

    init {
        // Each listener reads handler when the click arrives, not when it is attached, so setting,
        // replacing or clearing it takes effect on the next click. The clicked view is passed on.
        root.findViewById<View>(R.id.btn_add_from_system).setOnClickListener { handler?.addFromSystem(it) }
        root.findViewById<View>(R.id.btn_record).setOnClickListener { handler?.record(it) }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, attachToRoot)
    }
}
