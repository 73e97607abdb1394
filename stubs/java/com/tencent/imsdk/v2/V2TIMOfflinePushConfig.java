// Stand-in for Tencent IM's V2TIMOfflinePushConfig (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
