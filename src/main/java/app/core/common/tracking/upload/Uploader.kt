/*
 * Reads the whole file into memory and PUTs it with OkHttp to a URL built from the temporary
 * credentials. The security token and access key id go as headers. Network results are posted to
 * the main thread through mainHandler, so UploadListener callbacks may touch views.
 */
package app.core.common.tracking.upload

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.nav.directions.AppContextHolder
import com.peltador.hot.data.model.api.AliyunSTSResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Puts one file into the object store that the temporary credentials name, as
 * endpoint/bucket/type/userId/fileName, and hands the listener the object's url.
 */
class Uploader {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun upload(sts: AliyunSTSResponse, type: String, userId: String?, uri: Uri, listener: UploadListener) {
        val bytes = try {
            // A Uri the resolver can't open throws here. That failure reaches onFailure at once,
            // on the caller's thread, not posted.
            AppContextHolder.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        } catch (e: Exception) {
            listener.onFailure(uri, e.message)
            return
        }
        val url = "${sts.endpoint.orEmpty().trimEnd('/')}/${sts.bucket}/$type/$userId/" +
            "${System.currentTimeMillis()}_${uri.lastPathSegment ?: "file"}"
        val request = Request.Builder()
            .url(url)
            .header("x-oss-security-token", sts.securityToken.orEmpty())
            .header("x-oss-access-key-id", sts.accessKeyId.orEmpty())
            .put(bytes.toRequestBody())
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onFailure(uri, e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response here; only the success flag and, later, the status code
                // are read.
                val ok = response.use { it.isSuccessful }
                mainHandler.post {
                    if (ok) {
                        // Progress is reported once, as 1.0, right before success; no partial
                        // progress is sent.
                        listener.onProgress(uri, 1.0)
                        listener.onSuccess(uri, url)
                    } else {
                        listener.onFailure(uri, "upload failed: ${response.code}")
                    }
                }
            }
        })
    }

    companion object {
        /**
         * One client shared by every Uploader, built on the first upload.
         */
        private val client by lazy { OkHttpClient() }
    }
}
