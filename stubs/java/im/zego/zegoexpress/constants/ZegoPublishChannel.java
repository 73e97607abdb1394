// Stand-in for Zego Express's ZegoPublishChannel (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN
}
