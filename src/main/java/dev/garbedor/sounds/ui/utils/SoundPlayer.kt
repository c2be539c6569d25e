/*
 * Plays one sound at a time through a single MediaPlayer. Each play call releases the previous
 * player, then loads and starts a new one. The SoundItem overload swallows loading and playback
 * errors, while the OwnSound overload lets them reach the caller.
 */
package dev.garbedor.sounds.ui.utils

import android.content.Context
import android.media.MediaPlayer
import dev.garbedor.sounds.data.db.entity.OwnSound
import dev.garbedor.sounds.data.model.Category
import dev.garbedor.sounds.data.model.SoundItem
import java.io.IOException

class SoundPlayer(private val context: Context) {

    private lateinit var player: MediaPlayer

    fun play(sound: OwnSound) {
        setSound(sound)
        playSound()
    }

    fun stop() {
        if (this::player.isInitialized){
            if (player.isPlaying) player.stop()
        }
    }

    /**
     * Frees the last player; the screen that owns this object calls it when its view goes.
     */
    fun release() {
        if (this::player.isInitialized) player.release()
    }

    fun play(sound: SoundItem) {
        try {
            setSound(sound)
            playSound()
        } catch (ignore: Exception) { }
    }

    private fun setSound(sound: OwnSound) {
        release()
        player = MediaPlayer()

        // Imported sounds are read through the content resolver from their source URI; recorded
        // sounds are read from an internal file path.
        if(sound.category == Category.IMPORTED){
            player.setDataSource(context, sound.pathSource!!)
        } else if (sound.category == Category.RECORDED){
            player.setDataSource(sound.pathInternal)
        }
        player.prepare()
    }

    @Throws(IOException::class)
    private fun setSound(sound: SoundItem) {
        release()

        if (SoundUtil.isOwnSound(sound)) {
            player = MediaPlayer()
            player.setDataSource(sound.soundPath)
            player.prepare()
        } else {
            // MediaPlayer.create returns a player that is already prepared, so no prepare call
            // follows.
            player = MediaPlayer.create(context, sound.soundId)
        }
    }

    private fun playSound(){
        if (player.isPlaying) {
            player.seekTo(0)
        } else {
            player.start()
        }
    }

}
