/*
 * Copies a sound from its content Uri into the app's files directory as <id>.mp3, and deletes such
 * files by path. copyFile only sets pathInternal on the passed entity. The caller must store that
 * entity afterwards for the path to persist.
 */
package dev.garbedor.sounds.data.db.dao

import android.content.Context
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.SoundItem
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileDaoImpl(private val context : Context) : FileDao {

    override fun copyFile(sound: OwnSound) {
        // When pathSource is null, or the resolver returns no stream, nothing is copied and
        // pathInternal keeps its value.
        sound.pathSource?.let { uri ->
            context.contentResolver.openInputStream(uri)?.let { inputStream ->
                // Creates new file and copy inputStream into it
                val newFile = File(context.filesDir, "${sound.id}.mp3")
                copyStreamToFile(inputStream, newFile)
                newFile.createNewFile()
                // Save file path
                sound.pathInternal = newFile.path
            }
        }
    }

    override fun deleteFile(sound: SoundItem) {
        File(sound.soundPath).delete()
    }

    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    // read returns -1 at end of stream, and that ends the copy loop.
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }
}
