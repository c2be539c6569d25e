/*
 * Abstract base for dialogs that create, edit, play or delete a sound. Subclasses register
 * selectable images with addImage, which share one map of selection state that setActiveImage
 * rewrites and getImageName reads. The listener comes from the target fragment in onAttach and
 * receives the result actions. playSound and deleteSound act on existingSound when it is set,
 * otherwise on newSound. soundPlayer is lateinit, so it must be assigned before onDestroyView or
 * cancelCurrentSound run.
 */
package dev.garbedor.sounds.ui.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.SoundItem
import dev.garbedor.sounds.ui.utils.SoundPlayer
import java.util.UUID

const val AUDIO_TYPE = "audio/mpeg"

abstract class SoundFragment : DialogFragment() {

    /**
     * Maps each registered image view to whether it is selected; entries are only added, by
     * addImage, never removed.
     */
    private val images = HashMap<ImageView, Boolean>()

    protected var soundDialog : AlertDialog? = null

    protected lateinit var soundPlayer: SoundPlayer

    protected lateinit var listener: AddSoundListener

    /**
     * Counts taps on the delete button; only deleteSound reads or increases it.
     */
    private var deleteCount = 0

    protected var newSound: OwnSound? = null
    /**
     * When non-null, playSound and deleteSound use it instead of newSound.
     */
    var existingSound : SoundItem? = null

    interface AddSoundListener {
        fun saveSound(sound : OwnSound)
        fun importSound(sound : OwnSound)
        fun updateSound(sound: OwnSound)
        fun deleteSound(sound: SoundItem)
        fun cancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no target fragment or it does not implement
        // AddSoundListener.
        listener = targetFragment as AddSoundListener
        retainInstance = true
        isCancelable = false
    }

    /**
     * The drawable name stored as the tag is what setActiveImage and getImageName read back;
     * passing active = true marks the entry selected without changing its background.
     */
    protected fun addImage(view: View, imageViewId: Int, drawableName : String, active : Boolean = false) {
        val image = view.findViewById<ImageView>(imageViewId)
        image.tag = drawableName
        images[image] = active
        image.setOnClickListener {
            setActiveImage(it, null)
        }
    }

    override fun onDestroyView() {
        // onCreateDialog makes a new player for the next view.
        soundPlayer.release()
        super.onDestroyView()
    }

    protected fun cancelCurrentSound() {
        soundPlayer.stop()
    }

    protected fun addCustomTitle(builder: AlertDialog.Builder, title : String) {
        val titleView = TextView(context)
        titleView.text = title
        titleView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryDark))
        titleView.setPadding(10, 20, 10, 20)
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(Color.WHITE)
        titleView.textSize = 20f
        builder.setCustomTitle(titleView)
    }

    // The first click only asks for confirmation, the second one deletes the sound
    protected fun deleteSound(deleteBtn: RelativeLayout, textView: TextView?) {
        // First call: count 0, so only the button and text change and count becomes 1; second
        // call: count 1, so existingSound is deleted (throwing if it is null) and the dialog is
        // dismissed.
        if (deleteCount == 1) {
            listener.deleteSound(existingSound!!)
            dialog?.dismiss()
        }
        deleteBtn.background = resources.getDrawable(R.drawable.shape_round_delete, requireContext().theme)
        textView?.text = getString(R.string.own_sound_really_delete)

        deleteCount++
    }

    protected fun playSound() {
        // existingSound wins when both are set; if both are null, the !! throws.
        if (existingSound != null)
            soundPlayer.play(existingSound!!)
        else
            soundPlayer.play(newSound!!)
    }

    protected fun getUniqueId() : String {
        return UUID.randomUUID().toString()
    }

    /**
     * With a view (a click), that view gets the selected border and every other entry is cleared;
     * with imageView null and an id, each entry whose tag resolves to that drawable id is
     * selected.
     */
    protected fun setActiveImage(imageView: View? = null, imageId: Int?) {
        images.forEach {
            if (it.key != imageView) {
                val imageName = it.key.tag as String
                val id = getImageIdFromName(imageName)
                if (imageId == null || imageId != id) {
                    it.key.setBackgroundResource(R.drawable.shape_border)
                    images[it.key] = false
                    // Skips to the next entry so the selected styling below is not applied.
                    return@forEach
                }
            }
            it.key.setBackgroundResource(R.drawable.shape_border_selected)
            images[it.key] = true
        }
    }

    private fun getImageIdFromName(imageName: String): Int {
        // getIdentifier returns 0 when no drawable has that name, so such an entry never matches a
        // real id.
        return resources.getIdentifier(imageName, "drawable", requireContext().packageName)
    }

    protected fun hasPermission(permission : String) : Boolean {
        // Reports true only on API 23 or higher and only when the permission is granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    protected fun requestPermission(permission: String, requestCode: Int) {
        // The outcome arrives in this fragment's onRequestPermissionsResult with the same
        // requestCode.
        requestPermissions(arrayOf(permission), requestCode)
    }

    protected fun getImageName() : String {
        // Returns the tag of the first selected entry found; HashMap iteration order decides which
        // one if several are selected.
        images
            .filterValues { it }
            .forEach { return it.key.tag as String }
        // Fallback name used when no image is selected.
        return "ic_no_picture"
    }
}
