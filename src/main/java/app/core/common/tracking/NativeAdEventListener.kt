package app.core.common.tracking

import com.anythink.nativead.api.ATNativeEventListener

/** The events of a shown native ad; the app reacts to none of them. */
class NativeAdEventListener : ATNativeEventListener
