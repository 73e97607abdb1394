// Stand-in for the Tencent IM service behind com.tencent.imsdk.v2 (the SDK is native-only and its server can't be
// had): an in-process server that keeps accounts, one-to-one conversations, groups and signalling invitations,
// plus the hook through which the local backend or a test acts as the other side (an anchor). Not part of the
// real SDK. Every SDK callback and listener call is posted to the main thread, in order.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalIMServer {

    /** An invitation between the logged-in user and a peer, in either direction. */
    public static final class Invite {
        public enum State { PENDING, ACCEPTED, REJECTED, CANCELLED, TIMEOUT }

        public final String inviteID;
        public final String inviter;
        public final String invitee;
        public final String data;
        /** The data given with the last accept, reject or cancel. */
        public volatile String answerData;
        public volatile State state = State.PENDING;

        Invite(String inviteID, String inviter, String invitee, String data) {
            this.inviteID = inviteID;
            this.inviter = inviter;
            this.invitee = invitee;
            this.data = data;
        }
    }

    /** What the other side sees of the logged-in user. Called on the main thread. */
    public interface PeerListener {
        /** The user sent a message: one-to-one (msg.getUserID() is the peer) or to msg.getGroupID(). */
        default void onMessage(V2TIMMessage msg) {
        }

        /** The user invited a peer (invite.invitee). */
        default void onInvite(Invite invite) {
        }

        /** The user accepted, rejected or cancelled an invitation, or one timed out. */
        default void onInviteChanged(Invite invite) {
        }
    }

    static final String C2C_PREFIX = "c2c_";
    static final int ERR_NOT_FOUND = 6004;
    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_INVALID_INVITE = 8010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_USER_SIG_INVALID = 70001;

    static final Object LOCK = new Object();

    static final class Conv {
        final String peerID;
        final List<V2TIMMessage> messages = new ArrayList<>(); // oldest first
        int unread;
        boolean pinned;

        Conv(String peerID) {
            this.peerID = peerID;
        }

        V2TIMMessage last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }

        V2TIMConversation snapshot() {
            String[] profile = profiles.get(peerID);
            return new V2TIMConversation(peerID, profile != null && profile[0] != null ? profile[0] : peerID,
                    profile != null ? profile[1] : null, unread, pinned, last());
        }
    }

    static final class Account {
        final Map<String, Conv> convs = new LinkedHashMap<>();
        final Set<String> blocked = new HashSet<>();
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, String[]> profiles = new HashMap<>();
    private static final Map<String, String> userSigs = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> groupMessages = new HashMap<>();
    private static final Map<String, Invite> invites = new LinkedHashMap<>();
    private static final List<PeerListener> peerListeners = new CopyOnWriteArrayList<>();
    private static V2TIMOfflinePushConfig pushConfig;
    private static long lastId;

    private LocalIMServer() {
    }

    // ---- the other side's hook -------------------------------------------------------------------------------

    /**
     * Forgets every account, message, group, invitation, profile and listener (the app's too: call it before the
     * app starts, as a test's set-up), and logs the device out.
     */
    public static void reset() {
        synchronized (LOCK) {
            accounts.clear();
            profiles.clear();
            userSigs.clear();
            groups.clear();
            groupMessages.clear();
            invites.clear();
            pushConfig = null;
        }
        peerListeners.clear();
        V2TIMManager.getInstance().reset();
        V2TIMManager.getMessageManager().listeners.clear();
        V2TIMManager.getConversationManager().listeners.clear();
        V2TIMManager.getSignalingManager().listeners.clear();
    }

    public static void addPeerListener(PeerListener listener) {
        peerListeners.add(listener);
    }

    public static void removePeerListener(PeerListener listener) {
        peerListeners.remove(listener);
    }

    /** Name and avatar shown for userID in conversations and on its messages. */
    public static void setProfile(String userID, String nickName, String faceUrl) {
        synchronized (LOCK) {
            profiles.put(userID, new String[]{nickName, faceUrl});
        }
    }

    /** From now on userID can log in with this userSig only (without it, any non-empty userSig is taken). */
    public static void registerUserSig(String userID, String userSig) {
        synchronized (LOCK) {
            userSigs.put(userID, userSig);
        }
    }

    /** A group the user can join (a live room). */
    public static void createGroup(String groupID) {
        synchronized (LOCK) {
            if (!groups.containsKey(groupID)) {
                groups.put(groupID, new HashSet<>());
                groupMessages.put(groupID, new ArrayList<>());
            }
        }
    }

    public static boolean isGroupMember(String groupID, String userID) {
        synchronized (LOCK) {
            Set<String> members = groups.get(groupID);
            return members != null && members.contains(userID);
        }
    }

    /**
     * The peer fromUserID sends a text to toUserID (null: the logged-in user). Returns the message, or null when
     * toUserID has blocked the peer.
     */
    public static V2TIMMessage sendText(String fromUserID, String toUserID, String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return deliver(fromUserID, toUserID, msg);
    }

    /** As sendText, with custom data (for example the JSON of a gift or an official message). */
    public static V2TIMMessage sendCustom(String fromUserID, String toUserID, byte[] data, String description) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data, description, null);
        return deliver(fromUserID, toUserID, msg);
    }

    /** As sendText, with an image at url. */
    public static V2TIMMessage sendImage(String fromUserID, String toUserID, String url, int width, int height) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.imageElem = new V2TIMImageElem(null, url, width, height);
        return deliver(fromUserID, toUserID, msg);
    }

    /** As sendText, with a voice message at url, durationSeconds long. */
    public static V2TIMMessage sendSound(String fromUserID, String toUserID, String url, int durationSeconds) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        msg.soundElem = new V2TIMSoundElem(url, durationSeconds);
        return deliver(fromUserID, toUserID, msg);
    }

    /** The peer fromUserID sends custom data to a group; members who are logged in receive it. */
    public static V2TIMMessage sendGroupCustom(String groupID, String fromUserID, byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data, null, null);
        boolean toDevice;
        synchronized (LOCK) {
            List<V2TIMMessage> list = groupMessages.get(groupID);
            if (list == null) {
                throw new IllegalArgumentException("no group " + groupID);
            }
            stamp(msg, fromUserID, null, false);
            msg.groupID = groupID;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            list.add(msg);
            String user = V2TIMManager.getInstance().onlineUser();
            toDevice = user != null && groups.get(groupID).contains(user);
        }
        if (toDevice) {
            V2TIMManager.getMessageManager().notifyNewMessage(msg);
        }
        return msg;
    }

    /** One-to-one messages between userID and peerID as userID's side keeps them, oldest first. */
    public static List<V2TIMMessage> getC2CMessages(String userID, String peerID) {
        synchronized (LOCK) {
            Account account = accounts.get(userID);
            Conv conv = account == null ? null : account.convs.get(peerID);
            return conv == null ? new ArrayList<>() : new ArrayList<>(conv.messages);
        }
    }

    /** Messages sent to a group, oldest first. */
    public static List<V2TIMMessage> getGroupMessages(String groupID) {
        synchronized (LOCK) {
            List<V2TIMMessage> list = groupMessages.get(groupID);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /**
     * The peer inviterID invites inviteeID (null: the logged-in user); the invitation times out after
     * timeoutSeconds (0: never). Returns the invite ID, or null when the invitee blocked the peer.
     */
    public static String invite(String inviterID, String inviteeID, String data, int timeoutSeconds) {
        Invite invite;
        synchronized (LOCK) {
            String to = inviteeID != null ? inviteeID : V2TIMManager.getInstance().lastUser();
            if (to == null) {
                throw new IllegalStateException("nobody to invite");
            }
            if (account(to).blocked.contains(inviterID)) {
                return null;
            }
            invite = newInvite(inviterID, to, data);
        }
        V2TIMManager.getSignalingManager().notifyNewInvitation(invite);
        scheduleTimeout(invite, timeoutSeconds);
        return invite.inviteID;
    }

    /** The peer cancels its own pending invitation. False when it is not pending. */
    public static boolean cancelInvite(String inviteID, String data) {
        String user = V2TIMManager.getInstance().lastUser();
        Invite invite = answer(inviteID, Invite.State.CANCELLED, data, null, user);
        if (invite != null) {
            V2TIMManager.getSignalingManager().notifyCancelled(invite);
        }
        return invite != null;
    }

    /** The invited peer accepts the user's pending invitation. False when it is not pending. */
    public static boolean acceptInvite(String inviteID, String data) {
        String user = V2TIMManager.getInstance().lastUser();
        Invite invite = answer(inviteID, Invite.State.ACCEPTED, data, user, null);
        if (invite != null) {
            V2TIMManager.getSignalingManager().notifyAnswered(invite);
        }
        return invite != null;
    }

    /** The invited peer rejects the user's pending invitation. False when it is not pending. */
    public static boolean rejectInvite(String inviteID, String data) {
        String user = V2TIMManager.getInstance().lastUser();
        Invite invite = answer(inviteID, Invite.State.REJECTED, data, user, null);
        if (invite != null) {
            V2TIMManager.getSignalingManager().notifyAnswered(invite);
        }
        return invite != null;
    }

    /** Every invitation so far, oldest first. */
    public static List<Invite> getInvites() {
        synchronized (LOCK) {
            return new ArrayList<>(invites.values());
        }
    }

    /** The offline-push config the app last set (no push is sent: there is no device service here). */
    public static V2TIMOfflinePushConfig getPushConfig() {
        synchronized (LOCK) {
            return pushConfig;
        }
    }

    // ---- shared by the managers ------------------------------------------------------------------------------

    static void setPushConfig(V2TIMOfflinePushConfig config) {
        synchronized (LOCK) {
            pushConfig = config;
        }
    }

    static Account account(String userID) {
        Account account = accounts.get(userID);
        if (account == null) {
            account = new Account();
            accounts.put(userID, account);
        }
        return account;
    }

    static String checkUserSig(String userID, String userSig) {
        synchronized (LOCK) {
            String expected = userSigs.get(userID);
            return expected == null || expected.equals(userSig) ? null : "userSig invalid";
        }
    }

    static Set<String> groupMembers(String groupID) {
        return groups.get(groupID);
    }

    static List<V2TIMMessage> groupLog(String groupID) {
        return groupMessages.get(groupID);
    }

    static void leaveGroups(String userID) {
        synchronized (LOCK) {
            for (Set<String> members : groups.values()) {
                members.remove(userID);
            }
        }
    }

    /** (under LOCK) */
    static Invite newInvite(String inviter, String invitee, String data) {
        Invite invite = new Invite(nextId("invite"), inviter, invitee, data);
        invites.put(invite.inviteID, invite);
        return invite;
    }

    /**
     * Moves a pending invitation to state; null when it is unknown, no longer pending, or inviter / invitee (when
     * given) are not its parties.
     */
    static Invite answer(String inviteID, Invite.State state, String data, String inviter, String invitee) {
        synchronized (LOCK) {
            Invite invite = inviteID == null ? null : invites.get(inviteID);
            if (invite == null || invite.state != Invite.State.PENDING
                    || (inviter != null && !inviter.equals(invite.inviter))
                    || (invitee != null && !invitee.equals(invite.invitee))) {
                return null;
            }
            invite.state = state;
            invite.answerData = data;
            return invite;
        }
    }

    static void scheduleTimeout(Invite invite, int timeoutSeconds) {
        if (timeoutSeconds <= 0) {
            return;
        }
        handler().postDelayed(() -> {
            if (answer(invite.inviteID, Invite.State.TIMEOUT, null, null, null) != null) {
                V2TIMManager.getSignalingManager().notifyTimeout(invite);
            }
        }, timeoutSeconds * 1000L);
    }

    static String nextId(String prefix) {
        synchronized (LOCK) {
            return prefix + "-" + (++lastId);
        }
    }

    /** Fills in the server's part of a message sent by `from` (under LOCK). */
    static void stamp(V2TIMMessage msg, String from, String peerID, boolean self) {
        msg.seq = ++lastId;
        msg.msgID = "msg-" + msg.seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.sender = from;
        msg.userID = peerID;
        msg.self = self;
        String[] profile = profiles.get(from);
        if (profile != null) {
            msg.nickName = profile[0];
            msg.faceUrl = profile[1];
        }
    }

    /** Adds msg to userID's conversation with peerID; true when that conversation is new. */
    static boolean store(String userID, String peerID, V2TIMMessage msg) {
        Account account = account(userID);
        Conv conv = account.convs.get(peerID);
        boolean isNew = conv == null;
        if (isNew) {
            conv = new Conv(peerID);
            account.convs.put(peerID, conv);
        }
        conv.messages.add(msg);
        if (!msg.self) {
            conv.unread++;
        }
        return isNew;
    }

    private static V2TIMMessage deliver(String from, String to, V2TIMMessage msg) {
        boolean isNew;
        V2TIMConversation conv;
        boolean toDevice;
        synchronized (LOCK) {
            String user = to != null ? to : V2TIMManager.getInstance().lastUser();
            if (user == null) {
                throw new IllegalStateException("nobody to send to");
            }
            if (account(user).blocked.contains(from)) {
                return null;
            }
            stamp(msg, from, from, false);
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            isNew = store(user, from, msg);
            conv = account(user).convs.get(from).snapshot();
            toDevice = user.equals(V2TIMManager.getInstance().onlineUser());
        }
        if (toDevice) {
            V2TIMManager.getMessageManager().notifyNewMessage(msg);
            V2TIMManager.getConversationManager().notifyChanged(conv, isNew);
        }
        return msg;
    }

    static void notifyPeers(java.util.function.Consumer<PeerListener> event) {
        post(() -> {
            for (PeerListener listener : peerListeners) {
                event.accept(listener);
            }
        });
    }

    static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    static void post(Runnable runnable) {
        handler().post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> List<T> listOf(T item) {
        return new ArrayList<>(Collections.singletonList(item));
    }
}
