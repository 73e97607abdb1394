// Stand-in for Tencent IM's V2TIMUserFullInfo (com.tencent.imsdk.v2): the SDK is native-only. See LocalIMServer.
package com.tencent.imsdk.v2;

/**
 * Keeps only nickname, face URL, signature; the SDK's class has more.
 */
public class V2TIMUserFullInfo {
    private String nickName;
    private String faceUrl;
    private String selfSignature;

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }
}
