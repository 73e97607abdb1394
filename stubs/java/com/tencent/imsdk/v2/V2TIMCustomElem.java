// Stand-in for Tencent IM's V2TIMCustomElem (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final String extension;

    V2TIMCustomElem(byte[] data, String description, String extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getExtension() {
        return extension;
    }
}
