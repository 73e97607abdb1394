/*
 * Starts the system picker or the camera through startActivityForResult, and the owning activity
 * must pass its onActivityResult to handleResult. handleResult writes the picture to a new file in
 * cacheDir: a byte copy for the album, or the camera's bitmap compressed to JPEG. It then reports
 * that file's Uri. Any failure, including a launch that finds no app, goes to onSelectError.
 */
package app.core.common.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Picks a picture from the album or takes one with the camera for the activity, and hands the
 * listener a file:// Uri of a copy in the app's cache. The activity passes its results to
 * handleResult.
 */
class PicSelectHandler(private val activity: Activity) {

    interface Listener {
        fun onSelectError(msg: String?)
        fun onSelectSuccess(uri: Uri?)
    }

    /**
     * Null until setListener is called; results that arrive before that are dropped.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun openAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        start(intent, REQUEST_ALBUM)
    }

    fun openCamera() {
        start(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    /**
     * A launch that throws, such as when no app handles the intent, ends in onSelectError instead
     * of a crash.
     */
    private fun start(intent: Intent, requestCode: Int) {
        try {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            listener?.onSelectError(e.message)
        }
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes belong to other callers and are left alone.
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) return
        // A cancelled pick reports nothing to the listener.
        if (resultCode != Activity.RESULT_OK) return
        try {
            // A timestamped name keeps successive picks from overwriting one another.
            val file = File(activity.cacheDir, "pic_${System.currentTimeMillis()}.jpg")
            if (requestCode == REQUEST_ALBUM) {
                val source = data?.data ?: throw IllegalStateException("no picture")
                // The album bytes are copied as they are, so the file keeps the source's format
                // whatever its name says.
                activity.contentResolver.openInputStream(source).use { input ->
                    file.outputStream().use { output -> input!!.copyTo(output) }
                }
            } else {
                @Suppress("DEPRECATION")
                val bitmap = data?.extras?.get("data") as? Bitmap ?: throw IllegalStateException("no picture")
                // Quality 90 of 100.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            listener?.onSelectSuccess(Uri.fromFile(file))
        } catch (e: Exception) {
            listener?.onSelectError(e.message)
        }
    }

    companion object {
        /**
         * These must differ from any other request code the activity uses.
         */
        const val REQUEST_ALBUM = 7101
        const val REQUEST_CAMERA = 7102
    }
}
