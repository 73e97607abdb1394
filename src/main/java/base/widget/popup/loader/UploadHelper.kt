package base.widget.popup.loader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader

/** Loads the chat image viewer's picture (a URL or a file path). */
class UploadHelper : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any?, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }
}
