package app.imaging.core.integration.webp.support

import android.graphics.Bitmap
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation

/**
 * Applies a bitmap transformation to each frame of an animated WebP.
 */
class WebpDrawableTranscoder(transformation: Transformation<Bitmap>) : WebpDrawableTransformation(transformation)
