// Stand-in for Zego Express's ZegoUpdateType (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD,
    DELETE
}
