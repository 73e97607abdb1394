package com.peltador.hot.ui.home.home.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.peltador.hot.data.model.DiscoverBannerModel
import com.peltador.hot.databinding.ItemBannerDiscoverBinding
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.youth.banner.adapter.BannerAdapter
import java.net.URL

class HomeBannerAdapter(datas: List<DiscoverBannerModel>? = null) : BannerAdapter<DiscoverBannerModel, HomeBannerAdapter.HomeBannerViewHolder>(datas) {

    class HomeBannerViewHolder(val dataBinding: ItemBannerDiscoverBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindView(
        holder: HomeBannerViewHolder?,
        data: DiscoverBannerModel?,
        position: Int,
        size: Int
    ) {
        /**
         * The item is read with getData(position); the data parameter is not used.
         */
        val banner = getData(position)
        holder?.dataBinding?.apply {
            val svgaUrl = banner.svgaUrl
            // Only a non-empty URL ending in ".svga" goes to the SVGA view. A null, empty or other
            // URL falls back to the thumbnail.
            if (!svgaUrl.isNullOrEmpty() && svgaUrl.endsWith(".svga")) {
                // Both visibilities are set on every bind because a recycled holder may have shown
                // the other kind of banner.
                ivBanner.visibility = View.GONE
                svgaView.visibility = View.VISIBLE
                root.tag = svgaUrl
                val parser = SVGAParser(svgaView.context)
                // Parsing finishes asynchronously. A failure is ignored, so the SVGA view stays
                // visible with no animation.
                parser.parse(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (root.tag != svgaUrl) return
                        svgaView.setVideoItem(videoItem)
                        svgaView.startAnimation()
                    }

                    override fun onError() {}
                })
            } else {
                svgaView.visibility = View.GONE
                ivBanner.visibility = View.VISIBLE
                root.tag = null
                // Only thumbnails ending in ".webp" use the WebP loader.
                if (banner.thumbnail.endsWith(".webp")) {
                    ivBanner.loadImage(banner.thumbnail)
                } else {
                    ivBanner.loadImage(banner.thumbnail)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerViewHolder {
        val dataBinding = ItemBannerDiscoverBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return HomeBannerViewHolder(dataBinding)
    }
}
