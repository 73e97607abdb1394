// Stand-in for Tencent IM's V2TIMSignalingManager (com.tencent.imsdk.v2): the SDK is native-only. Call
// invitations between the logged-in user and the local peer, kept by LocalIMServer; the peer answers through
// LocalIMServer's acceptInvite / rejectInvite / invite / cancelInvite.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMSignalingManager {
    static final V2TIMSignalingManager INSTANCE = new V2TIMSignalingManager();

    final List<V2TIMSignalingListener> listeners = new CopyOnWriteArrayList<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    /** Invites one user; the invitation times out after timeout seconds (0: never). Returns its ID or null. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        LocalIMServer.Invite invite;
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null || invitee == null || invitee.isEmpty()) {
                LocalIMServer.fail(callback, user == null ? LocalIMServer.ERR_NOT_LOGGED_IN
                        : LocalIMServer.ERR_INVALID_PARAMETERS, "can't invite " + invitee);
                return null;
            }
            invite = LocalIMServer.newInvite(user, invitee, data);
        }
        LocalIMServer.succeed(callback);
        LocalIMServer.notifyPeers(peer -> peer.onInvite(invite));
        LocalIMServer.scheduleTimeout(invite, timeout);
        return invite.inviteID;
    }

    /** Cancels the user's own pending invitation. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        end(LocalIMServer.answer(inviteID, LocalIMServer.Invite.State.CANCELLED, data,
                V2TIMManager.getInstance().onlineUser(), null), callback);
    }

    /** Accepts a pending invitation to the user; the answer reaches the invitation's parties, the user too. */
    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(LocalIMServer.answer(inviteID, LocalIMServer.Invite.State.ACCEPTED, data,
                null, V2TIMManager.getInstance().onlineUser()), callback);
    }

    /** Rejects a pending invitation to the user; the answer reaches the invitation's parties, the user too. */
    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(LocalIMServer.answer(inviteID, LocalIMServer.Invite.State.REJECTED, data,
                null, V2TIMManager.getInstance().onlineUser()), callback);
    }

    private void answer(LocalIMServer.Invite invite, V2TIMCallback callback) {
        end(invite, callback);
        if (invite != null) {
            notifyAnswered(invite);
        }
    }

    private void end(LocalIMServer.Invite invite, V2TIMCallback callback) {
        if (invite == null) {
            LocalIMServer.fail(callback, LocalIMServer.ERR_INVALID_INVITE, "no pending invitation of this user");
            return;
        }
        LocalIMServer.succeed(callback);
        LocalIMServer.notifyPeers(peer -> peer.onInviteChanged(invite));
    }

    // ---- what the peer does, as the logged-in user's listeners see it ----------------------------------------

    void notifyNewInvitation(LocalIMServer.Invite invite) {
        if (isOnline(invite.invitee)) {
            List<String> invitees = LocalIMServer.listOf(invite.invitee);
            dispatch(l -> l.onReceiveNewInvitation(invite.inviteID, invite.inviter, "", invitees, invite.data));
        }
    }

    void notifyCancelled(LocalIMServer.Invite invite) {
        if (isOnline(invite.invitee)) {
            dispatch(l -> l.onInvitationCancelled(invite.inviteID, invite.inviter, invite.answerData));
        }
    }

    void notifyAnswered(LocalIMServer.Invite invite) {
        if (isOnline(invite.inviter) || isOnline(invite.invitee)) {
            if (invite.state == LocalIMServer.Invite.State.ACCEPTED) {
                dispatch(l -> l.onInviteeAccepted(invite.inviteID, invite.invitee, invite.answerData));
            } else {
                dispatch(l -> l.onInviteeRejected(invite.inviteID, invite.invitee, invite.answerData));
            }
        }
    }

    void notifyTimeout(LocalIMServer.Invite invite) {
        if (isOnline(invite.inviter) || isOnline(invite.invitee)) {
            List<String> invitees = LocalIMServer.listOf(invite.invitee);
            dispatch(l -> l.onInvitationTimeout(invite.inviteID, invitees));
        }
        LocalIMServer.notifyPeers(peer -> peer.onInviteChanged(invite));
    }

    private static boolean isOnline(String userID) {
        return userID.equals(V2TIMManager.getInstance().onlineUser());
    }

    private void dispatch(java.util.function.Consumer<V2TIMSignalingListener> event) {
        LocalIMServer.post(() -> {
            for (V2TIMSignalingListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
