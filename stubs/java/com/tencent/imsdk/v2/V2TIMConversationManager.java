// Stand-in for Tencent IM's V2TIMConversationManager (com.tencent.imsdk.v2): the SDK is native-only. The
// logged-in user's one-to-one conversations, kept by LocalIMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * count conversations from position nextSeq (0: the first page), pinned ones first, then by latest message.
     * The result's nextSeq is where the next page starts.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<LocalIMServer.Conv> all;
        List<V2TIMConversation> page = new ArrayList<>();
        int end;
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            all = new ArrayList<>(LocalIMServer.account(user).convs.values());
            all.sort((a, b) -> {
                if (a.pinned != b.pinned) {
                    return a.pinned ? -1 : 1;
                }
                return Long.compare(b.last() == null ? 0 : b.last().seq, a.last() == null ? 0 : a.last().seq);
            });
            // In this stub nextSeq is only an index into the list as sorted on this call. A
            // message that arrives between page requests can reorder conversations and shift them
            // across pages. The SDK's nextSeq is instead a cursor that the caller passes back for
            // the next page.
            int start = (int) Math.max(0, Math.min(nextSeq, all.size()));
            end = Math.min(all.size(), start + Math.max(count, 0));
            for (int i = start; i < end; i++) {
                page.add(all.get(i).snapshot());
            }
        }
        boolean finished = end >= all.size();
        LocalIMServer.succeed(callback, new V2TIMConversationResult(finished ? 0 : end, finished, page));
    }

    /** Deletes the conversation with its messages (conversationID: "c2c_" + user ID). */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (LocalIMServer.account(user).convs.remove(peerOf(conversationID)) == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_FOUND, "no conversation " + conversationID);
                return;
            }
        }
        LocalIMServer.succeed(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conv;
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            LocalIMServer.Conv c = LocalIMServer.account(user).convs.get(peerOf(conversationID));
            if (c == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_FOUND, "no conversation " + conversationID);
                return;
            }
            c.pinned = isPinned;
            conv = c.snapshot();
        }
        LocalIMServer.succeed(callback);
        notifyChanged(conv, false);
    }

    private static String peerOf(String conversationID) {
        return conversationID != null && conversationID.startsWith(LocalIMServer.C2C_PREFIX)
                ? conversationID.substring(LocalIMServer.C2C_PREFIX.length()) : conversationID;
    }

    /** Reaches the listeners only while the user whose conversation changed is still logged in here. */
    void notifyChanged(V2TIMConversation conv, boolean isNew) {
        String owner = V2TIMManager.getInstance().onlineUser();
        LocalIMServer.post(() -> {
            if (owner == null || !owner.equals(V2TIMManager.getInstance().onlineUser())) {
                return;
            }
            List<V2TIMConversation> list = LocalIMServer.listOf(conv);
            for (V2TIMConversationListener listener : listeners) {
                if (isNew) {
                    listener.onNewConversation(list);
                } else {
                    listener.onConversationChanged(list);
                }
            }
        });
    }
}
