package app.main.core.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

/**
 * A Glide request whose transformation also applies to the drawable types registered for it,
 * such as animated WebP.
 */
object ImageRequests {

    fun with(view: ImageView) = Request(view)

    class Request(private val view: ImageView) {
        private var builder: RequestBuilder<Drawable>? = null

        fun load(url: String?) = apply { builder = Glide.with(view).load(url) }

        fun listener(transformation: Transformation<Bitmap>) =
            apply { builder = builder?.optionalTransform(transformation) }

        fun <T : Any> register(type: Class<T>, transformation: Transformation<T>) =
            apply { builder = builder?.optionalTransform(type, transformation) }

        fun into(target: ImageView) {
            builder?.into(target)
        }
    }
}
