/*
 * Shows a centered confirmation popup with a user's avatar and id. Cancel only dismisses it, while
 * Block passes the current uid to blockClickListener and then dismisses.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.util.ResourceUtils
import app.ui.ext.loadImage
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogBlockUserBinding
import com.lxj.xpopup.core.CenterPopupView

class BlockConfirmDialog(
    context: Context,
    var uid: String,
    var avatar: String,
    private val blockClickListener: (userId: String) -> Unit
) : CenterPopupView(context) {

    private var dialogBlockUserBinding: DialogBlockUserBinding? = null

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding is only
        // available from onCreate onward.
        dialogBlockUserBinding = DataBindingUtil.bind(popupImplView)
        dialogBlockUserBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        dialogBlockUserBinding?.btnBlock?.setOnClickListener {
            // uid is read at click time, so a later change to it reaches the listener, but not the
            // userId bound once below.
            blockClickListener(uid)
            dismiss()
        }
        // An empty avatar hides the image view rather than showing the placeholder.
        if (avatar.isNotEmpty()) {
            dialogBlockUserBinding?.ivAvatar?.loadImage(avatar, false, R.drawable.ic_placeholder_female)
        } else {
            dialogBlockUserBinding?.ivAvatar?.visibility = View.GONE
        }
        dialogBlockUserBinding?.userId = uid
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_block_user

    /**
     * The screen width less padding_big on each side, for example 1080 - 2 * 48 = 984 px.
     */
    override fun getMaxWidth(): Int = (ResourceUtils.instance.screenWidth - 2 * ResourceUtils.instance.getDimensionPixelSize(R.dimen.padding_big))

}
