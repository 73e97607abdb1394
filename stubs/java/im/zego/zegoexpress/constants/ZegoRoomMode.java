// Stand-in for Zego Express's ZegoRoomMode (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoRoomMode {
    MULTI_ROOM
}
