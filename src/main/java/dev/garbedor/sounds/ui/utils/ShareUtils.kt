/*
 * Prepares a sound for sharing. createTempFile copies the sound into the app cache, and
 * createShareIntent wraps that File in an ACTION_SEND chooser. The file is passed as a
 * FileProvider content URI with a read grant, so the receiving app can open it without file
 * access. Callers chain the two calls: the File returned by the first is the argument of the
 * second.
 */
package dev.garbedor.sounds.ui.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import dev.garbedor.sounds.R
import dev.garbedor.sounds.data.model.SoundItem
import dev.garbedor.sounds.ui.PLAY_STORE_URL
import dev.garbedor.sounds.ui.dialog.AUDIO_TYPE
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class ShareUtils(private val context: Context) {

    fun createTempFile(item: SoundItem): File {
        val inStream = getInputStream(item)
        val cacheFile = createCacheFile(item)
        return copyStreamToFile(inStream, cacheFile)
    }

    private fun createCacheFile(item: SoundItem): File {
        // The copy is named by sound id, so sharing the same sound again overwrites the earlier
        // copy.
        val path = context.cacheDir.toString() + "/" + item.id.toString() + ".mp3"
        return File(path)
    }

    private fun getInputStream(item: SoundItem): InputStream {
        // Own sounds are files at soundPath; other sounds are packaged raw resources looked up by
        // soundId.
        if (SoundUtil.isOwnSound(item)) {
            val soundFile = File(item.soundPath)
            return FileInputStream(soundFile)
        }
        return context.resources.openRawResource(item.soundId)
    }

    private fun copyStreamToFile(inputStream: InputStream, outputFile: File): File {
        // Both streams are closed by use even if a read or write throws. read returns -1 at end of
        // stream, which ends the loop.
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { fileOut ->
                val buffer = ByteArray(4 * 1024)
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    fileOut.write(buffer, 0, byteCount)
                }
                fileOut.flush()
            }
        }
        return outputFile
    }

    fun createShareIntent(file: File): Intent {
        val intent = Intent()
        setFlags(intent)
        setAudio(intent, file)
        setExtras(intent)
        return Intent.createChooser(intent, context.getString(R.string.share_feature_title) )
    }

    private fun setExtras(intent: Intent) {
        intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.share_feature_title))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_feature_title))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.share_feature_text) +
                    PLAY_STORE_URL
        )
    }

    private fun setAudio(intent: Intent, file: File) {
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, context.getString(R.string.authority), file)
        )
    }

    private fun setFlags(intent: Intent) {
        intent.setAction(Intent.ACTION_SEND)
        intent.setType(AUDIO_TYPE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

}
