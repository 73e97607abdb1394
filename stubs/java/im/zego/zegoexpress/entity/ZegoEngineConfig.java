// Stand-in for Zego Express's ZegoEngineConfig (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
