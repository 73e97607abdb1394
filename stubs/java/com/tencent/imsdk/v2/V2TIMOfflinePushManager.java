// Stand-in for Tencent IM's V2TIMOfflinePushManager (com.tencent.imsdk.v2): the SDK is native-only. No push
// service exists here: the config is kept (LocalIMServer.getPushConfig) and nothing is pushed.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        LocalIMServer.setPushConfig(config);
        LocalIMServer.succeed(callback);
    }
}
