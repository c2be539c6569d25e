/*
 * Shows a dialog that records microphone audio to an MP4 file in the app's files directory, then
 * saves it with a chosen image and description, or edits an existing sound. onCreateDialog builds
 * the AlertDialog once and keeps it in soundDialog. The record area switches between
 * startRecording and stopRecording, and stopping builds newSound through updateSound. Save and
 * cancel handlers are attached only after the dialog is shown. If the permission request is
 * asynchronous, onRequestPermissionsResult starts the recording once access is granted.
 */
package dev.garbedor.sounds.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.ui.RC_RECORD_AUDIO_PERMISSION
import dev.garbedor.sounds.ui.utils.AnimationUtil
import dev.garbedor.sounds.ui.utils.SoundPlayer

class RecordSoundFragment : SoundFragment() {

    private val recordPermission = Manifest.permission.RECORD_AUDIO
    private val animationUtil = AnimationUtil()
    /**
     * Set once per fragment instance and used both as the recording's file name and as the default
     * sound id, so the file and the saved entry share it.
     */
    private val newSoundId = getUniqueId()

    private lateinit var recordView: View
    private var recorder: MediaRecorder? = null
    private lateinit var ivRecord: ImageView
    private lateinit var rlRecordDetails: RelativeLayout
    private lateinit var etDescription: EditText
    private lateinit var rlRecordSound: RelativeLayout
    private lateinit var rlSoundPlay: RelativeLayout
    private lateinit var rlSoundDelete: RelativeLayout
    private lateinit var builder: AlertDialog.Builder

    private var recording = false
    private var soundRecorded = false
    private var permissionToRecord = false
    private var filePath: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs on every call, including when the cached dialog below is returned.
        soundPlayer = SoundPlayer(requireContext())
        // A dialog that already exists is reused instead of inflating the layout again.
        soundDialog?.let { return it }

        soundDialog = activity?.let {

            builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater

            recordView = inflater.inflate(R.layout.fragment_record_sound, null)
            builder.setView(recordView)

            addCustomTitle(builder, getString(R.string.record_sound_dialog_title))

            initElements()

            setExistingInformation()

            builder.create()
        }

        // AlertDialog's own button handlers close the dialog on any click. Attaching these after
        // show lets onSaveClicked keep it open to show a toast. The empty handlers in
        // initDialogButtons only make the buttons exist.
        soundDialog!!.setOnShowListener {
            initDialogButtonListener()
        }
        return soundDialog!!
    }

    private fun initDialogButtonListener() {
        soundDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            onCancelClicked()
        }
        soundDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            onSaveClicked()
        }
    }

    private fun setExistingInformation() {
        // A new recording has nothing to prefill, and the record button stays visible.
        if (existingSound == null) return

        etDescription.setText(existingSound!!.description)
        setActiveImage(imageId = existingSound!!.imageId)

        showSoundDetails()
    }

    private fun initTextViews() {
        etDescription = recordView.findViewById(R.id.et_description)
    }

    private fun checkRecordPermission() {
        if (hasPermission(recordPermission).not()) {
            requestPermission(recordPermission, RC_RECORD_AUDIO_PERMISSION)
        } else {
            permissionToRecord = true
        }
    }

    private fun initElements() {
        // Views are looked up before initListeners, which attaches click handlers to them.
        initViews()
        initImageChoices()
        initDialogButtons()
        initListeners()
        initTextViews()
    }

    private fun initListeners() {
        rlRecordSound.setOnClickListener {
            if (recording.not()) {
                // If the permission is missing, the request is asynchronous and startRecording
                // returns at once because permissionToRecord is still false. The start then comes
                // from onRequestPermissionsResult.
                checkRecordPermission()
                startRecording()
            } else {
                stopRecording()
                // Uses the default arguments newSoundId and filePath. filePath was set by the
                // startRecording call that began this recording.
                updateSound()
                showSoundDetails()
            }
        }

        rlSoundDelete.setOnClickListener {
            val deleteTextView = recordView.findViewById<TextView>(R.id.tv_record_delete)
            deleteSound(rlSoundDelete, deleteTextView)
        }

        rlSoundPlay.setOnClickListener {
            playSound()
        }
    }

    private fun initViews() {
        rlRecordDetails = recordView.findViewById(R.id.rl_record_sound_details)
        rlRecordSound = recordView.findViewById(R.id.rl_record_sound)
        rlSoundPlay = recordView.findViewById(R.id.rl_record_sound_play)
        rlSoundDelete = recordView.findViewById(R.id.rl_record_sound_delete)
        ivRecord = recordView.findViewById(R.id.iv_record)
    }

    private fun initDialogButtons() {
        builder.setPositiveButton(R.string.record_sound_dialog_ok) { _, _ -> }

        builder.setNegativeButton(R.string.add_sound_dialog_cancel) { _, _ -> }
    }

    private fun onCancelClicked() {
        cancelCurrentSound()
        listener.cancel()
        dismiss()
    }

    private fun onSaveClicked() {

        when {
            // Checked first, so an unfinished recording blocks saving even when editing an
            // existing sound.
            recording -> {
                showStopToast()
            }

            newSound == null && existingSound == null -> {
                showRecordRequiredToast()
            }

            else -> {
                cancelCurrentSound()
                saveOrUpdateSound()
                dismiss()
            }
        }
    }

    private fun showRecordRequiredToast() {
        Toast.makeText(
            requireContext(),
            R.string.add_record_first,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showStopToast() {
        Toast.makeText(requireContext(), R.string.stop_record_first, Toast.LENGTH_LONG).show()
    }

    private fun saveOrUpdateSound() {
        if (existingSound != null) {

            // Builds newSound from the existing sound's id and file path, with the current image
            // and description.
            updateSound(existingSound!!.id, existingSound!!.soundPath)
            listener.updateSound(newSound!!)
        } else if (newSound != null) {
            // Refreshes image and description, since the user may have changed them after the
            // recording stopped.
            updateSound()
            listener.saveSound(newSound!!)
        }
    }

    private fun getDescription(): String {
        return etDescription.text.toString()
    }

    private fun updateSound(
        id: String = newSoundId,
        path: String = filePath!!,
    ) {

        // The sound is created once. Later calls update only the image and description, so the id
        // and path from the first call are kept. For example, stopping a recording creates it with
        // newSoundId and filePath. Pressing save later calls again and only updates the
        // description the user has typed since.
        if (newSound == null) {
            newSound = OwnSound(
                id,
                imageName = getImageName(),
                description = getDescription(),
                pathInternal = path,
                category = Category.RECORDED
            )
        } else {
            newSound!!.imageName = getImageName()
            newSound!!.description = getDescription()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The request code must match the one passed in checkRecordPermission.
        if (requestCode == RC_RECORD_AUDIO_PERMISSION &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            permissionToRecord = true
            // Recording starts right away, so the user does not have to tap again after granting
            // access.
            startRecording()
        }
    }

    private fun startRecording() {

        if (permissionToRecord.not()) {
            return
        }

        // For example, this yields <filesDir>/<newSoundId>.mp4. Because the id is fixed per
        // fragment, recording again writes to the same file.
        filePath = "${requireContext().filesDir}/$newSoundId.mp4"

        ivRecord.setImageResource(R.drawable.ic_record)
        ivRecord.startAnimation(animationUtil.blinkAnimation)
        val startRecordText = recordView.findViewById<TextView>(R.id.tv_record_sound)
        startRecordText.text = resources.getString(R.string.record_stop)

        // MediaRecorder needs this order: audio source, output format, output file and encoder,
        // then prepare, then start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(filePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            prepare()
            start()
        }

        // From here the record area's next click goes to stopRecording, and saving is refused.
        recording = true
    }

    private fun stopRecording() {
        // Also runs from onDestroy when nothing is recording. The recorder is null then, so only
        // the flags and the animation are reset.
        recorder?.let {
            it.stop()
            it.release()
        }
        recorder = null

        recording = false
        // Set whenever stopRecording runs, including from onDestroy.
        soundRecorded = true
        ivRecord.animation = null
    }

    private fun showSoundDetails() {
        // The record area is hidden once a sound exists, so an edited sound cannot be recorded
        // over in this dialog.
        rlRecordSound.visibility = View.GONE
        rlRecordDetails.visibility = View.VISIBLE
        rlSoundPlay.visibility = View.VISIBLE
        // The delete option appears only when editing an existing sound.
        if (existingSound != null) {
            rlSoundDelete.visibility = View.VISIBLE
        }
    }

    private fun initImageChoices() {
        // Only the microphone choice is added with true. The other three are added with false.
        addImage(recordView, R.id.iv_record_microphone, "ic_microphone", true)
        addImage(recordView, R.id.iv_record_melody, "ic_melody", false)
        addImage(recordView, R.id.iv_record_launcher, "ic_launcher", false)
        addImage(recordView, R.id.iv_record_love, "ic_love", false)
    }

    override fun onDestroy() {
        // Releases the recorder if the fragment is destroyed during a recording.
        stopRecording()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Keeps a retained dialog from being dismissed together with the view
        if (soundDialog != null && retainInstance) {
            soundDialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }
}
