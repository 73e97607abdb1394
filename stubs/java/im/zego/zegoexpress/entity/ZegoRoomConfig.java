// Stand-in for Zego Express's ZegoRoomConfig (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    /** Whether onRoomUserUpdate reports the other users of the room. */
    public boolean isUserStatusNotify;
    public String token = "";
}
