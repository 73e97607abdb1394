/*
 * Downloads run one at a time on a single background thread. Each URL maps to a cache file through
 * CacheKeyGenerator and FileCache, and an existing file is reused. The outcome is posted to the
 * main looper. init must come first: until it has found or created the download directory, every
 * download fails at once. A new body is written to a ".part" sibling and then renamed, so an
 * interrupted copy never sits at the cache path.
 */
package com.peltador.hot.sdk.download

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.util.CacheKeyGenerator
import app.util.FileCache
import app.util.StoragePaths
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Fetches remote files (word lists, reward videos) into FileCache once; a file already there is
 * handed back without a new request. Callbacks run on the main thread.
 */
object DownloadManager {

    interface Callback {
        fun onSuccess(url: String?, path: String?)
        fun onFailed(url: String?)
    }

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set only by init; while false, download rejects every URL.
     */
    private var ready = false

    fun init(application: Application) {
        ready = File(StoragePaths.getDownloadDir()).let { it.isDirectory || it.mkdirs() }
    }

    fun preload(url: String) {
        download(url, null)
    }

    fun download(url: String?, callback: Callback?) {
        // This early failure runs synchronously on the caller's thread, unlike the posted results
        // below.
        if (url.isNullOrEmpty() || !ready) {
            callback?.onFailed(url)
            return
        }
        executor.execute {
            val file = File(FileCache.getFilePath(CacheKeyGenerator.generateKey(url)))
            // A file already at the cache path counts as success without a request, so fetch runs
            // only on a cache miss.
            val ok = file.exists() || fetch(url, file)
            mainHandler.post {
                if (ok) callback?.onSuccess(url, file.absolutePath) else callback?.onFailed(url)
            }
        }
    }

    private fun fetch(url: String, file: File): Boolean = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // use is inline, so this returns false from fetch itself, after use has closed the
            // response.
            if (!response.isSuccessful || body == null) return false
            val part = File(file.path + ".part")
            part.outputStream().use { body.byteStream().copyTo(it) }
            // fetch's result is whether the rename succeeded, so a copied but unrenamed file still
            // reports failure.
            part.renameTo(file)
        }
    } catch (e: Exception) {
        // Any exception from the request or the copy becomes false, which download reports through
        // onFailed.
        false
    }
}
