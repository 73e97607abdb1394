// Stand-in for Zego Express's ZegoEngineProfile (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public ZegoScenario scenario = ZegoScenario.GENERAL;
    public Application application;
}
