// Stand-in for Zego Express's ZegoPublisherConfig (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
