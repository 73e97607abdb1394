package com.live.message.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import java.io.File

/**
 * Records voice messages into the app's cache (one file at a time, getPath) and plays one voice
 * message at a time.
 */
object AudioPlayer {
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var recordPath: String? = null
    private var playingPath: String? = null

    /** Starts a new recording; false when the recorder can't start (no microphone or storage). */
    @Suppress("DEPRECATION")
    fun startRecord(context: Context): Boolean {
        stopPlayer()
        val file = File(context.cacheDir, "record_${System.currentTimeMillis()}.m4a")
        return try {
            recorder = MediaRecorder().apply {
                recorder = this
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            recordPath = file.absolutePath
            true
        } catch (e: Exception) {
            Log.w("AudioPlayer", "record", e)
            recorder?.release()
            recorder = null
            recordPath = null
            false
        }
    }

    fun stopRecord() {
        try {
            recorder?.stop()
        } catch (e: Exception) {
            Log.w("AudioPlayer", "stop record", e)
        }
        recorder?.release()
        recorder = null
    }

    /** The file of the last recording. */
    fun getPath(): String? = recordPath

    /** Plays path (a file or URL); a second call with the path playing stops it. */
    fun startPlay(path: String?, onComplete: () -> Unit = {}) {
        val playing = playingPath
        stopPlayer()
        if (path.isNullOrEmpty() || path == playing) return
        try {
            player = MediaPlayer().apply {
                player = this
                setDataSource(path)
                setOnCompletionListener {
                    stopPlayer()
                    onComplete()
                }
                prepare()
                start()
            }
            playingPath = path
        } catch (e: Exception) {
            Log.w("AudioPlayer", "play $path", e)
            stopPlayer()
        }
    }

    fun stopPlayer() {
        player?.release()
        player = null
        playingPath = null
    }
}
