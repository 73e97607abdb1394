// Stand-in for Tencent IM's V2TIMSoundElem (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    /** The local file; for a message from the peer, the file or URL it gave. */
    public String getPath() {
        return path;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }
}
