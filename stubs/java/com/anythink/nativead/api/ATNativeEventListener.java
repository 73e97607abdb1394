// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.api;

/** Hears a shown native ad's events; no native ad is shown in this build. */
public interface ATNativeEventListener {
}
