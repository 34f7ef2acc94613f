/*
 * Plays audio through a pool of at most ten MediaPlayer instances, each mapped from an audio path
 * to its pool index. playAudio resets the current player, then reuses the player mapped to the
 * path or creates and maps a new one. It hands that player to prepareAndPlay, which sets the data
 * source and prepares asynchronously, starting playback in the prepared callback. playAudio and
 * releaseAllResources touch the pool and map only inside one lock, and releaseAllResources is what
 * frees the players.
 */
package com.elravan.lib_base.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import java.io.IOException
import java.lang.ref.WeakReference

class AudioPlayerManager {

    private val TAG = "AudioPlayerManager"
    private val MAX_MEDIA_PLAYERS = 10
    private val mediaPlayerPool: MutableList<MediaPlayer> = mutableListOf()
    /**
     * Maps an audio path to an index in mediaPlayerPool, and a null path is a valid key. Indexes
     * stay valid because players are only appended and both collections are cleared together.
     */
    private val audioToMediaPlayerMap: MutableMap<String?, Int> = mutableMapOf()
    private var currentPlayer: MediaPlayer? = null
    private val lock = Any()
    private var start:Long =0
    private var end:Long =0

    /**
     * Held weakly so the manager does not keep the Context alive; it is replaced only once the old
     * one is gone.
     */
    private var weak: WeakReference<Context>? = null

    private var mCurrentAudioPath: String? = ""


    private fun prepareAndPlay(
        player: MediaPlayer,
        audioResource: String?,
        onPrepareOK:()->Unit={},
        onPlayComplete:()->Unit={}
    ) {
        try {
            // A null path throws IOException, so it reaches the catch below and is only logged.
            // Paths containing "resource" use the Context and Uri overload.
            val contains = audioResource?.contains("resource") ?: throw IOException("Audio path is null")
            if (contains) {
                player.setDataSource(weak?.get()!!, Uri.parse(audioResource))
            }else {
                player.setDataSource(audioResource)
                player.setVolume(1.0f, 1.0f)
            }

            // Playback starts only in the prepared callback, which also logs the time elapsed
            // since playAudio was entered.
            player.prepareAsync()
            player.setOnPreparedListener {
                end =System.currentTimeMillis()
                logE("xxx - time = "+(end-start))
                it.start()
                onPrepareOK.invoke()
            }
            player.setOnCompletionListener {
                onPlayComplete.invoke()
            }

        } catch (e: IOException) {
            Log.e(TAG, "Error preparing audio: ${e.message}")
        }
    }


    fun onPause() {
        currentPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    fun playAudio(
        context: Context,
        audioPath: String?,
        onPrepareOK:()->Unit={},
        onPlayComplete:()->Unit={}
    ) {
        start=System.currentTimeMillis()
        if (weak?.get()==null)
            weak = WeakReference(context)
        synchronized(lock) {
            // Resetting returns the player to idle, so a reused player for the same path can
            // accept setDataSource again.
            stopAndReleaseCurrentPlayer()
            val playerIndex = audioToMediaPlayerMap[audioPath]
            if (playerIndex != null && playerIndex < mediaPlayerPool.size && mediaPlayerPool[playerIndex] != null) {
                // Use the existing MediaPlayer associated with the same audio path
                currentPlayer = mediaPlayerPool[playerIndex]
                currentPlayer?.let {
                    if (!it.isPlaying) {
                        prepareAndPlay(it, audioPath,onPrepareOK,onPlayComplete)
                    }
                }

            } else {
                // Create a new MediaPlayer for this audio path
                if (mediaPlayerPool.size < MAX_MEDIA_PLAYERS) {
                    val mediaPlayer = MediaPlayer()
                    mediaPlayerPool.add(mediaPlayer)
                    currentPlayer = mediaPlayer
                    audioToMediaPlayerMap[audioPath] = mediaPlayerPool.size - 1 // Map audio path to player index
                    prepareAndPlay(currentPlayer!!, audioPath,onPrepareOK,onPlayComplete)
                } else {
                    Log.w(TAG, "MediaPlayer pool is full. Cannot create new MediaPlayer instance.")
                }
            }
        }
    }


    fun releaseAllResources() {
        synchronized(lock) {
            mediaPlayerPool.forEach { it.release() }
            currentPlayer = null
            mediaPlayerPool.clear()
            audioToMediaPlayerMap.clear()
        }
    }

    /**
     * Public, but playAudio calls it inside the lock. It resets rather than releases, so the
     * player stays in the pool for later reuse.
     */
    fun stopAndReleaseCurrentPlayer() {
        currentPlayer?.let { mediaPlayer ->
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mCurrentAudioPath = ""
            }
            mediaPlayer.reset()
            currentPlayer = null
        }
    }

    companion object {
        /**
         * The completion step of a player: the caller's onPlayComplete runs for the finished
         * player.
         */
        @JvmStatic
        fun onPlaybackComplete(onPlayComplete: () -> Unit, player: MediaPlayer?) {
            // The player argument is ignored, and only the callback runs.
            onPlayComplete.invoke()
        }
    }
}
