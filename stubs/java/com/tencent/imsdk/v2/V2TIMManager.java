// Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2): the SDK is native-only. The device side of the
// in-process LocalIMServer: SDK start, login state, own profile, and live-room groups.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private boolean initialized;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private String lastUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return V2TIMSignalingManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    /**
     * The context, sdkAppID and config arguments are ignored here and the call always returns
     * true, whereas the SDK uses the app ID to choose the application whose users and groups it
     * serves.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        synchronized (LocalIMServer.LOCK) {
            initialized = true;
        }
        if (listener != null) {
            LocalIMServer.post(listener::onConnectSuccess);
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            LocalIMServer.fail(callback, LocalIMServer.ERR_INVALID_PARAMETERS, "userID or userSig empty");
            return;
        }
        String error = LocalIMServer.checkUserSig(userID, userSig);
        if (error != null) {
            LocalIMServer.fail(callback, LocalIMServer.ERR_USER_SIG_INVALID, error);
            return;
        }
        synchronized (LocalIMServer.LOCK) {
            if (loginStatus == V2TIM_STATUS_LOGINED && userID.equals(loginUser)) {
                LocalIMServer.succeed(callback);
                return;
            }
            if (loginUser != null) {
                LocalIMServer.leaveGroups(loginUser);
            }
            loginStatus = V2TIM_STATUS_LOGINING;
            loginUser = userID;
            lastUser = userID;
            LocalIMServer.account(userID);
        }
        LocalIMServer.post(() -> {
            synchronized (LocalIMServer.LOCK) {
                if (loginStatus != V2TIM_STATUS_LOGINING || !userID.equals(loginUser)) {
                    return;
                }
                loginStatus = V2TIM_STATUS_LOGINED;
            }
            if (callback != null) {
                callback.onSuccess();
            }
            for (V2TIMConversationListener listener : getConversationManager().listeners) {
                listener.onSyncServerFinish();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (LocalIMServer.LOCK) {
            if (loginUser != null) {
                LocalIMServer.leaveGroups(loginUser);
            }
            loginStatus = V2TIM_STATUS_LOGOUT;
            loginUser = null;
        }
        LocalIMServer.succeed(callback);
    }

    public int getLoginStatus() {
        synchronized (LocalIMServer.LOCK) {
            return loginStatus;
        }
    }

    public String getLoginUser() {
        synchronized (LocalIMServer.LOCK) {
            return loginUser;
        }
    }

    /** Name and avatar the peer sees on this user's messages. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = onlineUser();
        if (user == null) {
            LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        LocalIMServer.setProfile(user, info.getNickName(), info.getFaceUrl());
        LocalIMServer.succeed(callback);
    }

    /**
     * The message argument is ignored here, while in the SDK it is the request text shown to the
     * admins of a group that needs approval to join.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (LocalIMServer.LOCK) {
            String user = onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> members = groupID == null ? null : LocalIMServer.groupMembers(groupID);
            if (members == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
                return;
            }
            members.add(user);
        }
        LocalIMServer.succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (LocalIMServer.LOCK) {
            Set<String> members = groupID == null ? null : LocalIMServer.groupMembers(groupID);
            if (members == null || !members.remove(loginUser)) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
        }
        LocalIMServer.succeed(callback);
    }

    /** Sends custom data to a joined group; returns the message ID, or null when it can't be sent. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored in this stub, while the SDK uses it to decide which
        // group messages get through first when a group sends more than its rate limit.
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(customData, null, null);
        synchronized (LocalIMServer.LOCK) {
            String user = onlineUser();
            Set<String> members = groupID == null ? null : LocalIMServer.groupMembers(groupID);
            if (user == null || members == null || !members.contains(user)) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return null;
            }
            LocalIMServer.stamp(msg, user, null, true);
            msg.groupID = groupID;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            LocalIMServer.groupLog(groupID).add(msg);
        }
        LocalIMServer.succeed(callback, msg);
        LocalIMServer.notifyPeers(peer -> peer.onMessage(msg));
        return msg.msgID;
    }

    /** The logged-in user, or null. */
    String onlineUser() {
        synchronized (LocalIMServer.LOCK) {
            return loginStatus == V2TIM_STATUS_LOGINED ? loginUser : null;
        }
    }

    /** The user logged in now or last. */
    String lastUser() {
        synchronized (LocalIMServer.LOCK) {
            return lastUser;
        }
    }

    void reset() {
        synchronized (LocalIMServer.LOCK) {
            loginStatus = V2TIM_STATUS_LOGOUT;
            loginUser = null;
            lastUser = null;
        }
    }
}
