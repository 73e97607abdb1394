// Stand-in for Tencent IM's V2TIMFriendOperationResult (com.tencent.imsdk.v2): the SDK is native-only.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;

    V2TIMFriendOperationResult(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** 0: done. */
    public int getResultCode() {
        return 0;
    }
}
