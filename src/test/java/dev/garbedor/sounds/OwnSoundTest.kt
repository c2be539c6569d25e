/*
 * Exercises own sounds end to end: importing a file through a fake content provider, recording,
 * editing and deleting. Permission requests are answered by hand, and dialogs are reached through
 * ShadowDialog's latest dialog. Two tests run importSong, which writes the picked file, registers
 * PickedFileProvider, opens the import dialog and returns the chooser's result. After a save the
 * tests wait for the board to show the label, then check the copy, the database row or what the
 * player was given.
 */
package dev.garbedor.sounds

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dev.garbedor.sounds.data.db.SoundDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The file chooser's answer: one MP3 named "My song.mp3". */
class PickedFileProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the URI, projection and selection: every query yields one row whose display name is
     * My song.mp3.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("My song.mp3")) }
    /**
     * Serves the bytes importSong wrote into the cache, read-only; opening fails if that file does
     * not exist yet.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "picked.mp3"), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "audio/mpeg"
    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

class OwnSoundTest : AppHarness() {
    /**
     * The URI handed back as the chooser's result; its picked authority is the one importSong
     * registers the provider under.
     */
    private val picked = Uri.parse("content://picked/song")
    /**
     * Four known bytes let the stored copy be compared with the source byte for byte.
     */
    private val song = byteArrayOf(1, 2, 3, 4)

    /**
     * Re-read on every access, so it always follows the dialog shown most recently.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun openDialog(button: Int) {
        activity.findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Looks the view up in the current dialog rather than the activity, then idles so that work
     * posted to the main looper runs before the next check.
     */
    private fun click(id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun save() {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Answers the latest permission request as the user would. */
    private fun grant(permission: String) {
        // Fails unless the last request asked for exactly this one permission. It then grants the
        // permission and delivers a granted result to the activity for the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        shadowOf(context as android.app.Application).grantPermissions(permission)
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
    }

    /**
     * The order matters: the file and the provider exist before the picker is used, storage
     * permission is granted before the chooser starts, and the result is delivered for the very
     * intent that was started.
     */
    private fun importSong() {
        File(context.cacheDir, "picked.mp3").writeBytes(song)
        Robolectric.setupContentProvider(PickedFileProvider::class.java, "picked")
        openDialog(R.id.btn_add_from_system)
        click(R.id.rl_pick_file)
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        // receiveResult routes the result by matching this started intent, so the same object is
        // passed back.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("audio/mpeg", chooser.type)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    @Test
    fun importedSoundIsCopiedStoredAndShownAfterARestart() {
        start()
        importSong()
        // The label is the display name without its .mp3 extension.
        assertEquals("My song", dialog.findViewById<EditText>(R.id.et_description)!!.text.toString())
        click(R.id.iv_import_love)
        // Playing from the dialog hands the player the picked content URI itself.
        click(R.id.rl_import_sound_play)
        assertEquals(DataSource.toDataSource(context, picked), played.last())
        save()
        waitFor { "My song" in shown() }
        // The Own sounds section comes before Phrases, the first built-in section.
        assertEquals(listOf("Own sounds", "My song", "Phrases"), shown().take(3))
        // single() fails if filesDir holds no .mp3 file or more than one.
        val copy = context.filesDir.listFiles()!!.single { it.name.endsWith(".mp3") }
        assertArrayEquals(song, copy.readBytes())

        // The restart reopens the database, so the row must have been stored. After the restart,
        // tapping the row plays the copied file's path.
        restartApp()
        assertEquals(listOf("Own sounds", "My song"), shown().take(2))
        row("My song").performClick()
        assertEquals(DataSource.toDataSource(copy.path), played.last())
    }

    @Test
    fun savingBeforeAFileIsPickedIsRefused() {
        start()
        openDialog(R.id.btn_add_from_system)
        save()
        // A save without a file shows import_file_first and leaves the dialog open.
        assertEquals(context.getString(R.string.import_file_first), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun recordingIsSavedOnlyAfterItStopped() {
        start()
        openDialog(R.id.btn_record)
        // Saving is guarded in order: first nothing recorded, then recording still running; only a
        // stopped recording is saved.
        save()
        assertEquals(context.getString(R.string.add_record_first), ShadowToast.getTextOfLatestToast())
        click(R.id.rl_record_sound)
        grant(Manifest.permission.RECORD_AUDIO)
        // While recording, the label reads record_stop and the record icon carries an animation.
        assertEquals(context.getString(R.string.record_stop), dialog.findViewById<TextView>(R.id.tv_record_sound)!!.text)
        assertTrue(dialog.findViewById<View>(R.id.iv_record)!!.animation != null)
        save()
        assertEquals(context.getString(R.string.stop_record_first), ShadowToast.getTextOfLatestToast())

        click(R.id.rl_record_sound)
        dialog.findViewById<EditText>(R.id.et_description)!!.setText("My recording")
        click(R.id.rl_record_sound_play)
        save()
        waitFor { "My recording" in shown() }
        assertFalse(dialog.isShowing)
        SoundDatabase.getDatabase(context).openHelper.readableDatabase.query("SELECT id, path_internal FROM own_sounds").use { stored ->
            stored.moveToFirst()
            // The stored path is filesDir plus the row's id plus .mp4, so the file name and the id
            // agree.
            assertEquals("${context.filesDir}/${stored.getString(0)}.mp4", stored.getString(1))
            row("My recording").performClick()
            // The dialog play and the row tap both used the stored path, so the last two sources
            // are equal.
            assertEquals(List(2) { DataSource.toDataSource(stored.getString(1)) }, played.takeLast(2))
        }
    }

    @Test
    fun editChangesLabelAndImageAndDeleteNeedsTwoClicks() {
        start()
        importSong()
        save()
        waitFor { "My song" in shown() }
        row("My song").performLongClick()
        // An own sound's popup offers Edit where a built-in sound offers the favorites entry.
        assertEquals(listOf("Edit", "Share"), popupTitles())
        popupClick(R.string.popup_edit_own)
        val label = dialog.findViewById<EditText>(R.id.et_description)!!
        assertEquals("My song", label.text.toString())
        label.setText("Our song")
        click(R.id.iv_import_melody)
        save()
        waitFor { "Our song" in shown() }
        val edited = row("Our song")
        // Choosing iv_import_melody makes ic_melody the row icon's background.
        assertEquals(R.drawable.ic_melody, shadowOf(edited.findViewById<View>(R.id.iv_sound_icon).background).createdFromResId)
        // The update keeps the stored file.
        val file = context.filesDir.listFiles()!!.single { it.name.endsWith(".mp3") }
        edited.performClick()
        assertEquals(DataSource.toDataSource(file.path), played.last())

        edited.performLongClick()
        popupClick(R.string.popup_edit_own)
        // The first delete click only changes the label to own_sound_really_delete and keeps the
        // dialog open. The second click removes the sound, after which both the Own sounds section
        // and the stored file are gone.
        click(R.id.rl_import_sound_delete)
        assertEquals(context.getString(R.string.own_sound_really_delete), dialog.findViewById<TextView>(R.id.tv_import_delete)!!.text)
        assertTrue("My song" !in shown() && dialog.isShowing)
        click(R.id.rl_import_sound_delete)
        waitFor { "Own sounds" !in shown() && !file.exists() }
    }
}
