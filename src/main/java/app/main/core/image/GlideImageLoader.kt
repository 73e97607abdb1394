/*
 * Wraps Glide requests that load a model or Uri into an ImageView, with or without a cross-fade.
 * The model loaders share request, which adds the optional placeholder.
 */
package app.main.core.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide loads bound to host's lifecycle. A placeholder, resource or drawable, also shows on error.
 */
object GlideImageLoader {

    fun loadCrossFade(host: View, model: Any?, target: ImageView, @DrawableRes resId: Int?, drawable: Drawable?) {
        request(host, model, resId, drawable).transition(DrawableTransitionOptions.withCrossFade()).into(target)
    }

    fun loadDefault(host: View, model: Any?, target: ImageView, @DrawableRes resId: Int?, drawable: Drawable?) {
        request(host, model, resId, drawable).into(target)
    }

    /**
     * Uri loads set no placeholder or error image.
     */
    fun loadUri(host: View, uri: Uri?, target: ImageView) {
        Glide.with(host).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(target)
    }

    fun loadUriPlain(host: View, uri: Uri?, target: ImageView) {
        Glide.with(host).load(uri).into(target)
    }

    /**
     * When both resId and drawable are given, the drawable calls come second and take over both
     * the placeholder and the error image; with neither, the request has no placeholder.
     */
    private fun request(host: View, model: Any?, resId: Int?, drawable: Drawable?): RequestBuilder<Drawable> {
        var builder = Glide.with(host).load(model)
        if (resId != null) builder = builder.placeholder(resId).error(resId)
        if (drawable != null) builder = builder.placeholder(drawable).error(drawable)
        return builder
    }
}
