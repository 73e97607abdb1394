package app.ui.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.main.core.image.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File

/**
 * Load a network image with WebP support.
 *
 * 加载网络图片并支持 WebP 显示。
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(imageUrl: String?) {
    // __ 第一步：创建居中裁剪变换。
    val centerCrop = CenterCrop()

    // __ 第二步：加载图片，并对 WebP Drawable 应用同一变换。
    val builder = Glide.with(this)
        .load(imageUrl)
        .optionalTransform(centerCrop)
        .optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(centerCrop)
        )

    // __ 第三步：将图片渲染到目标 ImageView。
    builder.into(this)
}

/**
 * Load an image with optional crossfade and placeholders.
 *
 * 加载网络图片，可控制是否淡入渐显以及占位图。
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String?,
    loadCrossFade: Boolean = false,
    @DrawableRes resId: Int? = null,
    drawable: Drawable? = null
) {
    // The String?, Uri? and File? overloads all accept null, so a bare null argument is ambiguous.
    // Callers pass a typed value. resId and drawable are passed through unchanged.
    if (loadCrossFade) {
        GlideImageLoader.loadCrossFade(this, url, this, resId, drawable)
    } else {
        GlideImageLoader.loadDefault(this, url, this, resId, drawable)
    }
}

/**
 * Load an image from a URI.
 *
 * 加载 URI 类型图片资源。
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(
    uri: Uri?,
    loadCrossFade: Boolean = false,
    @DrawableRes resId: Int? = null,
    drawable: Drawable? = null
) {
    if (loadCrossFade) {
        GlideImageLoader.loadUri(this, uri, this)
    } else {
        GlideImageLoader.loadUriPlain(this, uri, this)
    }
}

/**
 * Load an image from a local file.
 *
 * 加载本地文件图片资源。
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(
    file: File?,
    loadCrossFade: Boolean = false,
    @DrawableRes resId: Int? = null,
    drawable: Drawable? = null
) {
    // This makes the same crossfade choice as the String overload, so file sources get the same
    // placeholder handling as URLs.
    if (loadCrossFade) {
        GlideImageLoader.loadCrossFade(this, file, this, resId, drawable)
    } else {
        GlideImageLoader.loadDefault(this, file, this, resId, drawable)
    }
}
