// Stand-in for Zego Express's ZegoPlayerState (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY,
    PLAY_REQUESTING,
    PLAYING
}
