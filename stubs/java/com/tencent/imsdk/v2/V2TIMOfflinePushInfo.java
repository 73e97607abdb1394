// Stand-in for Tencent IM's V2TIMOfflinePushInfo (com.tencent.imsdk.v2): the SDK is native-only. There is no
// device to push to here, so the local server ignores it.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
