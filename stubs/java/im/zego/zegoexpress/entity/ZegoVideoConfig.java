// Stand-in for Zego Express's ZegoVideoConfig (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public ZegoVideoConfigPreset preset;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        this.preset = preset;
    }
}
