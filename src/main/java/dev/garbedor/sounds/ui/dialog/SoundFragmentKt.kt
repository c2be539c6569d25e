@file:JvmName("SoundFragmentKt")

package dev.garbedor.sounds.ui.dialog

/**
 * MIME type for MP3 audio files.
 */
const val AUDIO_TYPE = "audio/mpeg"
