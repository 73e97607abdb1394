// Stand-in for Tencent IM's V2TIMSendCallback (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    /** Upload progress in percent; the local server sends at once and reports 100. */
    void onProgress(int progress);
}
