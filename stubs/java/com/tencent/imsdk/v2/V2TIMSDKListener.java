// Stand-in for Tencent IM's V2TIMSDKListener (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** After initSDK: the local server is always reachable. */
    public void onConnectSuccess() {
    }
}
