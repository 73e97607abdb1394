// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no served registry has: the view that
// would play an SVGA animation. With no parsed animation it shows nothing but its own image
// and background.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** Plays the video item; there are no frames to play in this build. */
    public void startAnimation() {
    }
}
