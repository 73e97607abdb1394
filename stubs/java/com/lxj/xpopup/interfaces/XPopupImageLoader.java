// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: loads the image that the
// image viewer shows.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    /** Loads the image at position (the viewer has one, at 0) from uri into imageView. */
    void loadImage(int position, Object uri, ImageView imageView);
}
