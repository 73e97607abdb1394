// Stand-in for Zego Express's ZegoScenario (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL
}
