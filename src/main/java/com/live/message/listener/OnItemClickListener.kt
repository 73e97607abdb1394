/*
 * Click callbacks for chat rows. Only onUserAvatarClick has no default and must be implemented.
 */
package com.live.message.listener

import android.net.Uri

interface OnItemClickListener {
    fun onUserAvatarClick()

    fun onMyAvatarClick() {}

    fun onPlayVideoClick(url: String) {}

    fun onOfficialClick(uri: Uri) {}
}
