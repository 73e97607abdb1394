// Stand-in for Zego Express's ZegoPublisherState (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH,
    PUBLISH_REQUESTING,
    PUBLISHING
}
