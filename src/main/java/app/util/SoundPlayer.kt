/*
 * Plays one raw sound at a time. Each play method releases the current SoundPool and builds a
 * fresh single-stream pool. It then loads the clip asynchronously and starts playback from the
 * load-complete callback. The soundPool field keeps the latest pool, so the next play call or
 * releasePool stops and frees it. The end and tap sounds repeat until that happens.
 */
package app.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.annotation.RawRes
import app.nav.directions.AppContextHolder
import com.peltador.hot.R
import timber.log.Timber

object SoundPlayer {
    val instance: SoundPlayer
        get() = this

    @JvmField
    var soundPool: SoundPool? = null

    fun playStartSound() {
        // 每次播放资源均创建全新的 SoundPool 对象
        resetSoundPool()
        loadAndPlay(R.raw.startup)
    }

    fun playEndSound() {
        resetSoundPool()
        loadAndPlay(R.raw.close, true)
    }

    fun playTapSound() {
        resetSoundPool()
        loadAndPlay(R.raw.meow_sound, true)
    }

    fun releasePool() {
        soundPool?.release()
        soundPool = null
    }

    fun createSoundPool(): SoundPool {
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_ALARM)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            .build()
    }

    fun resetSoundPool() {
        soundPool?.release()
        soundPool = null
    }

    private fun onSoundLoaded(
        sp: SoundPool,
        soundId: Int,
        loop: Int,
        soundPool: SoundPool?,
        sampleId: Int,
        status: Int
    ) {
        // 通过status参数判断是否可以播放
        Timber.d("setOnLoadCompleteListener: status = $status")
        // Status 0 means loaded.
        if (status == 0) {
            // Playback uses the id returned by load, not the sampleId passed to the callback. Both
            // volumes are full and the rate is normal.
            sp.play(soundId, 1f, 1f, 1, loop, 1f)
            // The listener is cleared so that any later load on this pool does not trigger
            // playback again.
            sp.setOnLoadCompleteListener(null)
            this.soundPool = sp
        }
    }

    /**
     * 载入资源并播放
     * @param resourcesId 资源文件的ID
     */
    fun loadAndPlay(@RawRes resourcesId: Int, loop: Boolean = false) {
        val sp = createSoundPool()
        // The pool is stored before loading so that a reset or release during loading still frees
        // it.
        soundPool = sp
        val count = if (loop) -1 else 0 // -1表示无限重复
        // 设置上下文与音频资源，1 设置优先级
        val id = sp.load(AppContextHolder.context, resourcesId, 1)
        val listener: SoundPool.OnLoadCompleteListener = object : SoundPool.OnLoadCompleteListener {
            /**
             * @param soundPool soundPool对象
             * @param sampleId 音频的ID
             * @param status 音频载入状态，0表示成功
             */
            override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
                onSoundLoaded(sp, id, count, soundPool, sampleId, status)
            }
        }

        sp.setOnLoadCompleteListener(listener)
    }
}
