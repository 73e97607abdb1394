/*
 * Opens the photo album through the host activity; does nothing if either is null.
 */
package com.tencent.im.chat

class OpenAlbumAction(
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity?.selectPicHandler?.openAlbum()
    }
}
