package app.core.common.tracking.upload

import android.net.Uri

/**
 * Hears one upload of Uploader. Every call comes on the main thread.
 */
interface UploadListener {
    fun onSuccess(obj: Uri?, url: String?)
    fun onProgress(obj: Uri?, fraction: Double)
    fun onFailure(obj: Uri?, errorMsg: String?)
}
