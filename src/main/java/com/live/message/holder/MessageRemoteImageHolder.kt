/*
 * Shows a RemoteImageMsg image, fetched by URL, inside the shared content frame with no bubble
 * background. The view is sized to a 600-pixel box from the message's stated dimensions, or a
 * half-screen square when a dimension is zero. Tapping opens an image viewer with close and report
 * buttons. Report dismisses the viewer and then calls the report listener. A long press goes to
 * the long-click listener whatever the payload type.
 */
package com.live.message.holder

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteImageMsg
import com.live.message.util.load
import app.widget.popup.builder.InputPopupBuilder
import base.widget.popup.loader.UploadHelper
import app.util.screen.ScreenUtils

class MessageRemoteImageHolder(itemview: View) : MessageContentHolder(itemview) {
    /**
     * Set in initVariableViews. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteImage: ImageView
    private val DEFAULT_MAX_SIZE = 600

    override fun getVariableLayout(): Int {
        return R.layout.item_message_remote_image
    }

    override fun initVariableViews() {
        remoteImage = itemView.findViewById(R.id.ivContentImage)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        flMsgContent.background = null
        // For any other payload type, nothing is loaded and no click handler is set. The
        // long-click handler below is still set.
        val customMsg = msg.customMessage as? RemoteImageMsg
        if (customMsg != null) {
            if (customMsg.width != 0 && customMsg.height != 0) {
                remoteImage.layoutParams = adjustImageSize(Size(customMsg.width, customMsg.height))
                remoteImage.load(customMsg.imageUrl)
            }else{
                // The fallback is always square, so adjustImageSize turns it into 600x600. For
                // example, a 1080-pixel screen gives 540x540, which becomes 600x600.
                remoteImage.layoutParams = adjustImageSize(Size((ScreenUtils.getScreenWidth()/2), ScreenUtils.getScreenWidth()/2))
                remoteImage.load(customMsg.imageUrl)
            }
            remoteImage.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        remoteImage.let {
                            // Taps are blocked until the 500 ms post re-enables them, so the
                            // viewer can't be opened twice.
                            it.isClickable = false
                            val viewer = InputPopupBuilder(itemView.context)
                                .asImageViewer(
                                    remoteImage,
                                    customMsg.imageUrl,
                                    UploadHelper()
                                )
                                viewer.isShowSaveButton(false)
                                val btnReport = viewer.findViewById<View>(R.id.iv_report)
                                if (btnReport != null) {
                                    btnReport.visibility = View.VISIBLE
                                    btnReport.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            // The viewer is dismissed before the report listener
                                            // runs.
                                            viewer.dismiss()
                                            onReportClickListener?.onClickReport()
                                        }
                                    })
                                }

                                val ivClose = viewer.findViewById<View>(R.id.iv_close)
                                if (ivClose != null) {
                                    ivClose.visibility = View.VISIBLE
                                    ivClose.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            viewer.dismiss()
                                        }
                                    })
                                }
                                viewer.show()
                                it.postDelayed({ it.isClickable = true }, 500)
                            }
                        }
                }
            )
        }

        remoteImage.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }

    /**
     * Mutates and returns the view's current layout params. The longer side becomes 600 and the
     * other side is scaled with integer division, so 400x1000 becomes 240x600. There is no zero
     * check here; the caller only passes sizes with both sides non-zero.
     */
    private fun adjustImageSize(imgSize: Size?): ViewGroup.LayoutParams {
        val imageParams = remoteImage.layoutParams
        imgSize ?: return imageParams

        if (imgSize.width > imgSize.height) {
            imageParams.width = DEFAULT_MAX_SIZE
            imageParams.height = (DEFAULT_MAX_SIZE * imgSize.height / imgSize.width)
        } else {
            imageParams.width = (DEFAULT_MAX_SIZE * imgSize.width / imgSize.height)
            imageParams.height = DEFAULT_MAX_SIZE
        }
        return imageParams
    }
}
