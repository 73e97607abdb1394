// Stand-in for Zego Express's ZegoCanvas (im.zego.zegoexpress): the SDK is native-only. See LocalRtcServer.
package im.zego.zegoexpress.entity;

import android.view.View;

import im.zego.zegoexpress.constants.ZegoViewMode;

/** Where a stream would be drawn; no media flows here, so the view is left as it is. */
public class ZegoCanvas {
    public View view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FILL;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
