/*
 * Adapts SharedViewModel to the IM SDK callback: the token, incoming messages and the current user
 * all come from the model, and conversation sync is ignored.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.user.User
import com.peltador.hot.sdk.IMSdk
import com.live.message.db.entity.ConversationModel
import com.live.message.model.MessageInfo

class ImLoginCallback(val model: SharedViewModel) : IMSdk.SdkCallback {
    override suspend fun fetchToken(): String {
        // A missing signature becomes an empty string instead of null.
        return model.accountRepository.getUserImSig().orEmpty()
    }

    override fun onNewMessage(messageInfo: MessageInfo) {
        model.handleCustomTimMessage(messageInfo)
    }

    override fun currentUser(): User? {
        return model.userProfileLiveData.value
    }

    override fun onSyncConversationFinish(conversations: List<ConversationModel>) {
        // Do nothing
    }
}
