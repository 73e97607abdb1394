// Stand-in for Zego Express's ZegoVideoConfigPreset (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_270P
}
