package com.tencent.im.chat

/** The camera row of the picture dialog: takes a picture to send, as OpenAlbumAction picks one. */
class CameraPreProcess(
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity?.selectPicHandler?.openCamera()
    }
}
