// Stand-in for Tencent IM's V2TIMConversationListener (com.tencent.imsdk.v2): the SDK is native-only.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /** After each login, once the conversation list can be read with getConversationList. */
    public void onSyncServerFinish() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
