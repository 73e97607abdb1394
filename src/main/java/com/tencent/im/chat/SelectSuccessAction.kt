/*
 * Sends the selected image to the current anchor, then tells the shared view model. A null Uri or
 * path shows a failure toast instead.
 */
package com.tencent.im.chat

import android.net.Uri
import app.ui.ext.ToastHelper
import com.peltador.hot.R
import com.live.message.IMKit

class SelectSuccessAction(
    private val uri: Uri?,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        // Takes the path part of the Uri.
        val localImagePath = uri?.path
        if (localImagePath == null) {
            ToastHelper.showToast(fragment, R.string.failed_to_select_image)
            return
        }
        IMKit.sendImageMessage(localImagePath, fragment.anchorId)
        fragment.sharedViewModel.sendMessage(fragment.anchorId)
    }
}
