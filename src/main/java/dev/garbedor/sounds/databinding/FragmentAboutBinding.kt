/*
 * Gives typed access to the about screen's version text and three cards, each looked up once in
 * the root it is given. inflate goes through DataBindingUtil, which builds this class through
 * DataBinderMapperImpl's fragment_about case.
 */
package dev.garbedor.sounds.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import dev.garbedor.sounds.R

class FragmentAboutBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root) {
    /**
     * These fields are declared non-null, so a layout without one of these ids fails as soon as
     * the binding is built, not when the view is first used.
     */
    val tvVersion: TextView = root.findViewById(R.id.tv_version)
    val cvFeedback: CardView = root.findViewById(R.id.cv_feedback)
    val cvShare: CardView = root.findViewById(R.id.cv_share)
    val cvContact: CardView = root.findViewById(R.id.cv_contact)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentAboutBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, attachToRoot)
    }
}
