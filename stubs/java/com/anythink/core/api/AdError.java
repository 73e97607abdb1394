// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The answer to every request in this build. */
    public static AdError noFill() {
        return new AdError("4001", "No fill: no ad network in this build");
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ], desc[ " + desc + " ]";
    }
}
