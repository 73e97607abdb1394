// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.core.api;

import android.content.Context;
import java.util.Map;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }
}
