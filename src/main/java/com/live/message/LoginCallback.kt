/*
 * Handles the IM SDK login result. On success it notifies every registered event listener, adds a
 * conversation row for the official account when one is given, pushes the profile data and stores
 * the user on IMKit. On error it passes the code and description to the listeners.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginCallback(
    private val officialID: String?,
    private val userID: String,
    private val userAvatar: String,
    private val userName: String?,
    private val selfSignature: String?
) : V2TIMCallback {
    override fun onSuccess() {
        for (listener in IMKit.sIMEventListeners) {
            listener.onLoginSuccess()
        }
        if (!officialID.isNullOrEmpty()) {
            // The insert runs later on the IO dispatcher, so onSuccess returns before the row
            // exists.
            GlobalScope.launch(Dispatchers.IO) {
                val conv = ConversationModel(
                    "c2c_$officialID",
                    userID = officialID
                )
                AppDatabase.getInstance().conversationDao().insertConv(conv)
            }
        }
        IMKit.updateUserInfo(userID, userAvatar, userName, selfSignature)

        // These fields are assigned after the listeners are notified, so onLoginSuccess still sees
        // their earlier values.
        IMKit.userID = userID
        IMKit.userAvatar = userAvatar
    }

    override fun onError(code: Int, desc: String) {
        for (listener in IMKit.sIMEventListeners) {
            listener.onLoginFail(code, desc)
        }
    }
}
