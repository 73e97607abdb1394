// Stand-in for Tencent IM's V2TIMConversation (com.tencent.imsdk.v2): the SDK is native-only. A snapshot of one
// one-to-one conversation kept by LocalIMServer.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final boolean pinned;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, String faceUrl, int unreadCount, boolean pinned,
                      V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.pinned = pinned;
        this.lastMessage = lastMessage;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    /** "c2c_" followed by the other side's user ID. */
    public String getConversationID() {
        return LocalIMServer.C2C_PREFIX + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
