// Stand-in for Tencent IM's V2TIMMessageManager (com.tencent.imsdk.v2): the SDK is native-only. One-to-one
// messages between the logged-in user and the local peer, kept by LocalIMServer.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    /** The image stays where it is: every size of it points at the file. */
    public V2TIMMessage createImageMessage(String imagePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.imageElem = new V2TIMImageElem(imagePath, imagePath, Math.max(bounds.outWidth, 0),
                Math.max(bounds.outHeight, 0));
        return msg;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        msg.soundElem = new V2TIMSoundElem(soundPath, duration);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data, description, extension);
        return msg;
    }

    /**
     * Sends a one-to-one message to receiver (groups go through V2TIMManager.sendGroupCustomMessage). Returns the
     * message ID, or null when the message can't be sent; the callback tells the outcome.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // The groupID, priority, onlineUserOnly and offlinePushInfo arguments are ignored here, so
        // a message with only a groupID fails for want of a receiver. In the SDK, a groupID sends
        // to that group. In the SDK, onlineUserOnly messages reach only users who are online and
        // are not kept in history.
        boolean isNew;
        V2TIMConversation conv;
        String error = null;
        int code = 0;
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                code = LocalIMServer.ERR_NOT_LOGGED_IN;
                error = "not logged in";
            } else if (message == null || receiver == null || receiver.isEmpty()) {
                code = LocalIMServer.ERR_INVALID_PARAMETERS;
                error = "no message or receiver";
            }
            if (error != null) {
                if (message != null) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                }
                LocalIMServer.fail(callback, code, error);
                return null;
            }
            LocalIMServer.stamp(message, user, receiver, true);
            isNew = LocalIMServer.store(user, receiver, message);
            conv = LocalIMServer.account(user).convs.get(receiver).snapshot();
        }
        LocalIMServer.post(() -> {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(message);
            }
        });
        V2TIMManager.getConversationManager().notifyChanged(conv, isNew);
        LocalIMServer.notifyPeers(peer -> peer.onMessage(message));
        return message.msgID;
    }

    /**
     * Up to count messages with userID older than lastMsg (null: the newest ones), newest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            LocalIMServer.Conv conv = LocalIMServer.account(user).convs.get(userID);
            List<V2TIMMessage> all = conv == null ? new ArrayList<>() : conv.messages;
            int end = all.size();
            if (lastMsg != null) {
                end = 0;
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).msgID != null && all.get(i).msgID.equals(lastMsg.msgID)) {
                        end = i;
                        break;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(all.get(i));
            }
        }
        LocalIMServer.succeed(callback, page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversation conv = null;
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            LocalIMServer.Conv c = LocalIMServer.account(user).convs.get(userID);
            if (c != null && c.unread > 0) {
                c.unread = 0;
                conv = c.snapshot();
            }
        }
        if (conv != null) {
            V2TIMManager.getConversationManager().notifyChanged(conv, false);
        }
        LocalIMServer.succeed(callback);
    }

    /** Removes the messages from the logged-in user's side of their conversations. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (LocalIMServer.LOCK) {
            String user = V2TIMManager.getInstance().onlineUser();
            if (user == null) {
                LocalIMServer.fail(callback, LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMMessage msg : messages) {
                LocalIMServer.Conv conv = LocalIMServer.account(user).convs.get(msg.userID);
                if (conv != null && conv.messages.remove(msg)) {
                    msg.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                }
            }
        }
        LocalIMServer.succeed(callback);
    }

    void notifyNewMessage(V2TIMMessage msg) {
        LocalIMServer.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(msg);
            }
        });
    }
}
