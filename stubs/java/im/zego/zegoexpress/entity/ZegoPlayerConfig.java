// Stand-in for Zego Express's ZegoPlayerConfig (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public String roomID;
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
}
