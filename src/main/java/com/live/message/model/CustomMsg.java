package com.live.message.model;

/**
 * A local row (a tip, the anchor header, an ad) shown among the messages; timestamp in seconds
 * decides where it sorts.
 */
public class CustomMsg extends MessageInfo {
    public CustomMsg(int msgType, long timestamp) {
        super(msgType);
        setTimestamp(timestamp);
    }
}
