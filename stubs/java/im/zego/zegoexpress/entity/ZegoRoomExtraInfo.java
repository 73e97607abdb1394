// Stand-in for Zego Express's ZegoRoomExtraInfo (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

public class ZegoRoomExtraInfo {
    public String key;
    public String value;

    public ZegoRoomExtraInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
