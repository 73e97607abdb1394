// Stand-in for Tencent IM's V2TIMMessageReceipt (com.tencent.imsdk.v2): the SDK is native-only. Used as a type only.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
