// Stand-in for Tencent IM's V2TIMAdvancedMsgListener (com.tencent.imsdk.v2): the SDK is native-only. Gets every
// message the local peer sends to the logged-in user, one-to-one and in joined groups (see LocalIMServer).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
