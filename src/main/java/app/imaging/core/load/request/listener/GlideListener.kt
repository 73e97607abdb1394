package app.imaging.core.load.request.listener

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The crop applied to network images.
 */
class GlideListener : CenterCrop()
