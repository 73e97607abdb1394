// Stand-in for Tencent IM's V2TIMSDKConfig (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
