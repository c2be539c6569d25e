/*
 * Bottom sheet that asks the user to rate the app, with a stored counter that decides when to ask.
 * A caller runs initShouldShowRate and then reads shouldRate. Each button updates the counter
 * before it dismisses the sheet, and a cancel by swipe or outside tap counts like Later. A stored
 * -1 stops all further prompts.
 */
package dev.garbedor.sounds.ui.utils

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.garbedor.sounds.R
import dev.garbedor.sounds.constants.FunSoundsKeys
import dev.garbedor.sounds.databinding.RateDialogBinding

class RateDialog(givenPreferenceUtils: PreferenceUtils? = null): BottomSheetDialogFragment() {

    // Android re-creates a showing sheet without arguments, after a rotation or a process restore;
    // that sheet reads the preferences through its own context.
    private val preferenceUtils by lazy { givenPreferenceUtils ?: PreferenceUtils(requireContext()) }

    private lateinit var binding: RateDialogBinding
    private lateinit var snackHelper: SnackHelper
    var shouldRate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.rate_dialog, null, false)
        // The helper must exist before the rate button can be pressed, because a failed store
        // launch reports through it.
        snackHelper = SnackHelper(binding.root.rootView, requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNever.setOnClickListener { onNeverPressed(); dismiss() }
        binding.btnLater.setOnClickListener { onLaterPressed(); dismiss() }
        binding.btnRate.setOnClickListener { onRatePressed(); dismiss() }
    }

    // A negative counter means never ask again; otherwise ask on every sixth call.
    fun initShouldShowRate(){
        val ratingCounter = preferenceUtils.getRatingCounter()
        if (ratingCounter < 0) return
        // A due counter is not advanced, so the sheet stays due until a button or a cancel changes
        // the stored value.
        val ratingDue = ratingCounter % FunSoundsKeys.RATE_FREQUENCY_INDEX == 0
        if (ratingDue) {
            shouldRate = true
        } else {
            // For example, a stored 4 that is not due becomes 5, one step closer to the next
            // multiple.
            preferenceUtils.setRatingCounter(ratingCounter+1)
        }
    }

    /**
     * With reset, the stored value becomes toAdd, so -1 means never ask and 1 restarts the cycle.
     * Without reset, toAdd is added to the current count.
     */
    private fun updateRateCounter(toAdd: Int, reset: Boolean = false){
        shouldRate = false
        var counter = if (reset) 0 else preferenceUtils.getRatingCounter()
        counter += toAdd
        preferenceUtils.setRatingCounter(counter)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelPressed()
    }

    private fun openPlayStore() {
        val uri = Uri.parse("market://details?id=dev.garbedor.sounds")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(intent)
            // This runs only after startActivity returns, so a device without a store app never
            // marks the prompt as done.
            updateRateCounter(-1, reset = true)
        } catch (e: ActivityNotFoundException) {
            snackHelper.createSnack(R.string.rating_not_possible)
            updateRateCounter(1, reset = true)
        }
    }

    private fun onNeverPressed() {
        updateRateCounter(-1, reset = true)
    }

    private fun onLaterPressed() {
        updateRateCounter(1)
    }

    private fun onRatePressed(){
        openPlayStore()
    }

    private fun onCancelPressed(){
        updateRateCounter(1)
    }


}
