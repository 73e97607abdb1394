// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.api;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.Glide;

/** An image of a native ad, loaded from its URL. */
public class ATNativeImageView extends AppCompatImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        Glide.with(this).load(url).into(this);
    }
}
