// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no served registry has. SVGA
// animations are not rendered in this build, so the parser reads nothing and reports every parse
// as failed, on the main thread, as a failed download or decode would be.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void parse(URL url, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }
}
