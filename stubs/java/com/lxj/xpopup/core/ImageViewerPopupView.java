// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: a full-window viewer for one
// image, loaded by the caller's XPopupImageLoader. A tap on the image closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private Object url;
    private XPopupImageLoader imageLoader;
    private PhotoView photoView;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** This viewer has no save button; callers turn it off. */
    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        return this;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        photoView = new PhotoView(getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnClickListener(v -> dismiss());
        root.addView(photoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        if (imageLoader != null) imageLoader.loadImage(0, url, photoView);
    }
}
