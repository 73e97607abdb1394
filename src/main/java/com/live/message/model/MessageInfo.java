/*
 * Holds one chat row's state as plain fields that toMsgInfo fills and the holders read.
 * EMPTY_MESSAGE (146) and LOADING_MESSAGE (145) are two shared instances that mark an empty or
 * loading list instead of a new row being built each time. customMessage holds the parsed payload
 * and is reachable under two accessor names. v2TIMMessage keeps the SDK message so that deleteMsg
 * can act on it. Rows built only from a type have no SDK message attached.
 */
package com.live.message.model;

import android.util.Size;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Collections;

/**
 * One chat row: a message from the IM SDK turned into what the holders draw (see toMsgInfo), or a
 * local row such as a tip, an ad or a placeholder. timestamp is in seconds; status 1 is sending,
 * 2 sent, 3 failed.
 */
public class MessageInfo {
    /**
     * Both constants are static and shared, so changing a field on one changes it everywhere it is
     * shown.
     */
    public static final MessageInfo EMPTY_MESSAGE = new MessageInfo(146);
    public static final MessageInfo LOADING_MESSAGE = new MessageInfo(145);

    private int msgType;
    private Object customMessage;
    /**
     * userID, nickName and uuid start as empty strings rather than null, so rows built without an
     * SDK message still return non-null values. faceUrl, textContent and the other reference
     * fields start null.
     */
    private String userID = "";
    private boolean self;
    private long timestamp;
    private int status;
    private String nickName = "";
    private String faceUrl;
    private String textContent;
    private String dataPath;
    private Size imgSize;
    private String msgID;
    private String uuid = "";
    private String translateRes;
    private boolean translateing;
    private boolean multiSelect;
    private V2TIMMessage v2TIMMessage;
    /**
     * selected is public and has a getter but no setter, so callers assign it directly.
     * multiSelect, by contrast, has both a getter and a setter.
     */
    public boolean selected;

    public MessageInfo() {
    }

    public MessageInfo(int msgType) {
        this.msgType = msgType;
    }

    /** Removes the message from the conversation on the IM server. */
    public void deleteMsg() {
        // Local rows have no SDK message and are skipped. The null callback means the outcome of
        // the deletion is not reported back.
        if (v2TIMMessage != null) {
            V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(v2TIMMessage), null);
        }
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Object getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(Object customMessage) {
        this.customMessage = customMessage;
    }

    /** The same payload as customMessage, under the name the senders give it. */
    public Object getCustomMsgContent() {
        return customMessage;
    }

    public void setCustomMsgContent(Object customMsgContent) {
        this.customMessage = customMsgContent;
    }

    /** The other side of the conversation, whoever sent the message. */
    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Size getImgSize() {
        return imgSize;
    }

    public void setImgSize(Size imgSize) {
        this.imgSize = imgSize;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    /**
     * toMsgInfo sets uuid to the same value as msgID, but uses an empty string where msgID is
     * null.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTranslateRes() {
        return translateRes;
    }

    public void setTranslateRes(String translateRes) {
        this.translateRes = translateRes;
    }

    public boolean getTranslateing() {
        return translateing;
    }

    public void setTranslateing(boolean translateing) {
        this.translateing = translateing;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }
}
