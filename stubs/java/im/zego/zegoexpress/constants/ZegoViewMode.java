// Stand-in for Zego Express's ZegoViewMode (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL
}
