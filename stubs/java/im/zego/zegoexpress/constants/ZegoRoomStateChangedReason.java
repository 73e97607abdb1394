// Stand-in for Zego Express's ZegoRoomStateChangedReason (im.zego.zegoexpress): the SDK is native-only.
// See LocalRtcServer.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINING,
    LOGINED,
    LOGIN_FAILED,
    RECONNECTING,
    RECONNECTED,
    RECONNECT_FAILED,
    KICK_OUT,
    LOGOUT,
    LOGOUT_FAILED
}
