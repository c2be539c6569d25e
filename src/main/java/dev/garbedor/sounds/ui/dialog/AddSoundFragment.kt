/*
 * Presents a dialog where the user picks an audio file, labels it and chooses an image, then
 * passes the result to a listener as a new or updated sound. onCreateDialog builds the AlertDialog
 * once from an inflated layout and caches it in soundDialog. The OK and Cancel buttons get their
 * real handlers only after the dialog is shown. Picking a file checks the read-storage permission,
 * then opens a content chooser whose result fills the description and creates newSound. When
 * existingSound is set, the file picker is hidden and the stored description and image are shown
 * instead.
 */
package dev.garbedor.sounds.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.ui.RC_FILE_PICKER
import dev.garbedor.sounds.ui.RC_READ_STORAGE_PERMISSION
import dev.garbedor.sounds.ui.utils.SoundPlayer

class AddSoundFragment : SoundFragment() {
    private val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE

    private lateinit var builder: AlertDialog.Builder

    private lateinit var importView: View
    private lateinit var rlSoundDetails: RelativeLayout
    private lateinit var rlPickFile: RelativeLayout
    private lateinit var rlSoundPlay: RelativeLayout
    private lateinit var rlSoundDelete: RelativeLayout
    private lateinit var etDescription: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        soundPlayer = SoundPlayer(requireContext())

        // Returning the cached dialog skips rebuilding the view, so text and image choices made
        // earlier are kept.
        if (soundDialog != null) return soundDialog!!

        // The builder and every view field are set up only while the fragment is attached to an
        // activity.
        activity?.let {
            builder = AlertDialog.Builder(it)
            val layoutInflater: LayoutInflater = requireActivity().layoutInflater
            importView = layoutInflater.inflate(R.layout.fragment_import_sound, null)
            builder.setView(importView)

            val title = getString(R.string.add_sound_dialog_title)
            addCustomTitle(builder, title)
            initElements(importView)
            setExistingInformation()

            soundDialog = builder.create()
        }

        // getButton returns the buttons only once the dialog has been shown, so the handlers are
        // attached from the show listener.
        soundDialog!!.setOnShowListener {
            initDialogButtonListener()
        }

        return soundDialog!!
    }

    // Replaces the buttons' default handling so a click does not dismiss the dialog on its own
    private fun initDialogButtonListener() {
        soundDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            onCancelClicked()
        }
        soundDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            onImportClicked()
        }
    }

    private fun setExistingInformation() {
        if (existingSound == null) return

        etDescription.setText(existingSound!!.description)
        setActiveImage(null, existingSound!!.imageId)
        showDetailView()
        rlPickFile.visibility = View.GONE
    }

    private fun initElements(view: View) {
        initLayouts(view)
        initListeners()
        initDialogButtons()
        initTextViews(view)
        initImageChoices(view)
    }

    private fun initDialogButtons() {
        // The empty lambdas only make the buttons appear. Their handling is replaced in
        // initDialogButtonListener.
        builder.setPositiveButton(R.string.add_sound_dialog_ok) { _, _ -> }
        builder.setNegativeButton(R.string.add_sound_dialog_cancel) { _, _ -> }
    }

    private fun initLayouts(view: View) {
        rlSoundDetails = view.findViewById(R.id.rl_import_sound_details)
        rlPickFile = view.findViewById(R.id.rl_pick_file)
        rlSoundPlay = view.findViewById(R.id.rl_import_sound_play)
        rlSoundDelete = view.findViewById(R.id.rl_import_sound_delete)
    }

    private fun initImageChoices(view: View) {
        addImage(view, R.id.iv_import_file, "ic_upload", true)
        addImage(view, R.id.iv_import_melody, "ic_melody")
        addImage(view, R.id.iv_import_launcher, "ic_launcher")
        addImage(view, R.id.iv_import_love, "ic_love")
    }

    private fun initTextViews(view: View) {
        etDescription = view.findViewById(R.id.et_description)
    }

    private fun initListeners() {
        rlPickFile.setOnClickListener {
            // While editing an existing sound, tapping the picker area does nothing, so its file
            // cannot be swapped.
            if (existingSound == null) pickSound()
        }
        rlSoundPlay.setOnClickListener {
            playSound()
        }
        rlSoundDelete.setOnClickListener {
            val tvDelete = importView.findViewById<TextView>(R.id.tv_import_delete)
            deleteSound(rlSoundDelete, tvDelete)
        }
    }

    private fun onImportClicked() {
        // A file must have been picked, or an existing sound must be under edit, before anything
        // is saved.
        if (newSound == null && existingSound == null) {
            showFileRequiredToast()
            return
        }

        cancelCurrentSound()

        // updateSound leaves newSound non-null. For an edit with no newly picked file, it builds
        // one with the existing id, so the !! holds.
        if (existingSound != null) {
            updateSound(existingSound!!.id)
            listener.updateSound(newSound!!)
        } else if (newSound != null) {
            updateSound()
            listener.importSound(newSound!!)
        }
        dismiss()
    }

    private fun showFileRequiredToast() {
        Toast.makeText(requireContext(), R.string.import_file_first, Toast.LENGTH_LONG).show()
    }

    private fun onCancelClicked() {
        cancelCurrentSound()
        listener.cancel()
        dismiss()
    }

    /**
     * On the first call this creates newSound in the IMPORTED category. Later calls keep its id
     * and pathSource and refresh only the image name and description. getUniqueId runs only when
     * no id is passed.
     */
    private fun updateSound(id: String = getUniqueId()) {
        if (newSound == null) {
            newSound = OwnSound(
                id = id,
                imageName = getImageName(),
                description = description,
                category = Category.IMPORTED
            )
        }

        // Needed when newSound already existed before this call, since the creation branch is then
        // skipped.
        newSound!!.imageName = getImageName()
        newSound!!.description = description
    }

    private fun pickSound() {
        if (!hasPermission(readPermission)) {
            // The request code must match the check in onRequestPermissionsResult.
            requestPermission(readPermission, RC_READ_STORAGE_PERMISSION)
            return
        }

        openFileChooser()
    }

    private fun openFileChooser() {
        val intent = Intent()
        intent.type = AUDIO_TYPE
        intent.action = Intent.ACTION_GET_CONTENT

        try {
            // The request code must match the check in onActivityResult.
            startActivityForResult(intent, RC_FILE_PICKER)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app handles the GET_CONTENT request.
            Toast.makeText(context, R.string.file_manager, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is not inspected. A null data intent is dropped by updateSound(data).
        if (requestCode == RC_FILE_PICKER) {
            updateSound(data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On a second pick, newSound already exists, so its id stays the same and only pathSource,
     * description and image name change.
     */
    private fun updateSound(data: Intent?) {
        data ?: return

        // The description is set first so that updateSound copies the file name into the sound.
        etDescription.setText(getFileName(data))
        updateSound(getUniqueId())
        newSound!!.pathSource = data.data

        showDetailView()
    }

    private fun showDetailView() {
        rlSoundDetails.visibility = View.VISIBLE
        rlSoundPlay.visibility = View.VISIBLE
        // The delete option appears only when editing a stored sound.
        if (existingSound != null) rlSoundDelete.visibility = View.VISIBLE
    }

    /**
     * Read fresh on each access, so it reflects the text at save time.
     */
    private val description: String
        get() = etDescription.text.toString()

    private fun getFileName(data: Intent): String? {
        var res: String? = null

        data.data?.let { uri ->
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Without a row, a name column or a name, the label stays empty.
                if (nameIndex >= 0 && cursor.moveToFirst()) {
                    val displayName: String? = cursor.getString(nameIndex)
                    // "Rain Loop.mp3" becomes "Rain Loop". Every ".mp3" is removed and the match
                    // is case-sensitive, so "Song.MP3" stays unchanged.
                    res = displayName?.replace(".mp3", "")
                }
            }
        }

        return res
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == RC_READ_STORAGE_PERMISSION) {
            // Only the first result is checked. A denied or empty result does nothing, and the
            // user must tap the picker again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooser()
            }
        }
    }

    override fun onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the cached dialog from
        // being dismissed when the view is torn down, so onCreateDialog can return it again.
        if (soundDialog != null && retainInstance) {
            soundDialog!!.setDismissMessage(null)
        }

        super.onDestroyView()
    }
}
