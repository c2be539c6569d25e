package androidx.databinding

import android.view.View
import dev.garbedor.sounds.R
import dev.garbedor.sounds.databinding.FragmentAboutBinding
import dev.garbedor.sounds.databinding.FragmentHomeBinding
import dev.garbedor.sounds.databinding.RateDialogBinding
import dev.garbedor.sounds.databinding.RvHomeCategoryBinding
import dev.garbedor.sounds.databinding.RvHomeSoundBinding

/**
 * Written here in place of the one a data binding build generates: DataBindingUtil maps each
 * layout to its binding through it.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        return when (layoutId) {
            R.layout.fragment_home -> FragmentHomeBinding(bindingComponent, view)
            R.layout.fragment_about -> FragmentAboutBinding(bindingComponent, view)
            R.layout.rate_dialog -> RateDialogBinding(bindingComponent, view)
            R.layout.rv_home_category -> RvHomeCategoryBinding(bindingComponent, view)
            R.layout.rv_home_sound -> RvHomeSoundBinding(bindingComponent, view)
            else -> null
        }
    }

    // Every layout has a single root view.
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? {
        return getDataBinder(bindingComponent, views[0], layoutId)
    }

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
