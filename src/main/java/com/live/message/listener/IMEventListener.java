package com.live.message.listener;

import com.live.message.db.entity.ConversationModel;
import com.live.message.model.MessageInfo;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

/**
 * IMKit's events, fanned out to every listener added with IMKit.addIMEventListener. Each has an
 * empty default, so a listener overrides only what it needs.
 */
public interface IMEventListener {
    default void onConnected() {
    }

    default void onDisconnected(int code, String desc) {
    }

    default void onLoginSuccess() {
    }

    default void onLoginFail(int code, String desc) {
    }

    default void onUserSigExpired() {
    }

    /** A message sent from here changed state: status 2 sent, 3 failed. */
    default void onMsgStatusRefresh(String userID, String msgUUID, int status, Integer errorCode, String errorDesc) {
    }

    /** A message from the peer, or the echo of one sent from here (isSelf). */
    default void onRecvNewMessage(MessageInfo messageInfo) {
    }

    default void onRecvMessageRevoked(String msgID) {
    }

    default void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    default void onSyncConversationFinish(List<ConversationModel> data) {
    }
}
