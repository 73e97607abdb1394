/*
 * Shows an image chat message inside the shared content frame, with no bubble background. The
 * image comes from the message's local data path. The view's layout params are resized so the
 * image fits a 600-pixel box and keeps its aspect ratio. Tapping opens a full image viewer for the
 * first type-0 image URL in the message's image list. A long press is passed to the holder's
 * long-click listener.
 */
package com.live.message.holder

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.load
import app.widget.popup.builder.InputPopupBuilder
import base.widget.popup.loader.UploadHelper

class MessageImageHolder(itemView: View) : MessageContentHolder(itemView) {
    private var ivImgMsg: ImageView? = null
    /**
     * Length in pixels given to the image's longer side. The shorter side is scaled from it.
     */
    private val DEFAULT_MAX_SIZE = 600

    override fun getVariableLayout(): Int {
        return R.layout.item_message_image
    }

    override fun initVariableViews() {
        ivImgMsg = itemView.findViewById(R.id.ivImgMsg)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Only the image is drawn, with no bubble behind it.
        flMsgContent.background = null
        // If initVariableViews has not found the view, nothing is bound.
        val finalInstance = ivImgMsg ?: return
        finalInstance.load(msg.dataPath)

        val imageParams = finalInstance.layoutParams
        // The params object is mutated and then assigned back, so the view picks up the new width
        // and height.
        finalInstance.layoutParams = getImageParams(imageParams, msg.imgSize)

        finalInstance.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finalInstance?.let {
                        // Clicks are turned off until the 500 ms post below, so quick repeated
                        // taps can't open several viewers.
                        it.isClickable = false
                        val viewer = InputPopupBuilder(itemView.context)
                            .asImageViewer(
                                finalInstance,
                                (msg.v2TIMMessage?.imageElem?.imageList?.firstOrNull { it.type == 0 }?.url),
                                UploadHelper()
                            )
                        viewer.isShowSaveButton(false)
                        val ivClose = viewer.findViewById<View>(R.id.iv_close)
                        // The close button is only shown and wired if the viewer's layout contains
                        // it.
                        if (ivClose!=null){
                            ivClose.visibility = View.VISIBLE
                            ivClose.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(v: View?) {
                                    viewer.dismiss()
                                }
                            })
                        }
                        viewer.show()
                        it.postDelayed({it.isClickable=true },500)
                    }
                }
            }
        )

        finalInstance.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * The params passed in are mutated in place and use integer division. For example, 1200x800
     * gives 600x400, 300x900 gives 200x600, and a square gives 600x600. A null size returns the
     * params unchanged. A zero side also returns them unchanged, which avoids dividing by zero.
     */
    private fun getImageParams(params: ViewGroup.LayoutParams, imgSize: Size?): ViewGroup.LayoutParams {
        imgSize ?: return params
        if (imgSize.width == 0 || imgSize.height == 0) {
            return params
        }
        if (imgSize.width > imgSize.height) {
            params.width = DEFAULT_MAX_SIZE
            params.height = (DEFAULT_MAX_SIZE * imgSize.height / imgSize.width)
        } else {
            params.width = (DEFAULT_MAX_SIZE * imgSize.width / imgSize.height)
            params.height = DEFAULT_MAX_SIZE
        }
        return params
    }
}
