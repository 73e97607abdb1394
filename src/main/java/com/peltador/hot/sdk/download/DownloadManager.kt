package com.peltador.hot.sdk.download

import android.app.Application
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Fetches remote files (word lists, reward videos) into the app's download folder once; a file
 * already there is handed back without a new request. Callbacks run on the main thread.
 */
object DownloadManager {

    interface Callback {
        fun onSuccess(url: String?, path: String?)
        fun onFailed(url: String?)
    }

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dir: File? = null

    fun init(application: Application) {
        dir = File(application.filesDir, "download").apply { mkdirs() }
    }

    fun preload(url: String) {
        download(url, null)
    }

    fun download(url: String?, callback: Callback?) {
        val folder = dir
        if (url.isNullOrEmpty() || folder == null) {
            callback?.onFailed(url)
            return
        }
        executor.execute {
            val file = File(folder, fileName(url))
            val ok = file.exists() || fetch(url, file)
            mainHandler.post {
                if (ok) callback?.onSuccess(url, file.absolutePath) else callback?.onFailed(url)
            }
        }
    }

    private fun fetch(url: String, file: File): Boolean = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return false
            val part = File(file.path + ".part")
            part.outputStream().use { body.byteStream().copyTo(it) }
            part.renameTo(file)
        }
    } catch (e: Exception) {
        false
    }

    private fun fileName(url: String): String {
        val last = url.substringBefore('?').substringAfterLast('/')
        return Integer.toHexString(url.hashCode()) + "_" + last
    }
}
