/*
 * Feeds a banner with anchor media, showing each item's thumbnail in a full-size image view.
 * getAllData exposes the banner's list, onCreateHolder builds the views and onBindView loads each
 * thumbnail.
 */
package com.peltador.hot.ui.home.anchor.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.youth.banner.adapter.BannerAdapter

class CoverAdapter(datas: List<AnchorMediaInfo>? = null) :
    BannerAdapter<AnchorMediaInfo, CoverAdapter.CoverViewHolder>(datas as MutableList<AnchorMediaInfo>?) {

    /**
     * Returns the list the banner itself holds, not a copy.
     */
    fun getAllData(): List<AnchorMediaInfo> {
        return mDatas
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CoverAdapter.CoverViewHolder {
        //you can return a custom ViewHolder, let the BannerAdapter.ImageHolder be compatible
        val imageView = ImageView(parent?.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The gray background and placeholder show until loadImage replaces the image. Center crop
        // fills the page without distortion.
        imageView.setBackgroundResource(R.color.gray100)
        imageView.setImageResource(R.drawable.ic_media_placeholder)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return CoverViewHolder(imageView)
    }

    override fun onBindView(
        holder: CoverAdapter.CoverViewHolder?,
        data: AnchorMediaInfo?,
        position: Int,
        size: Int
    ) {
        // The safe calls skip a null holder, but a null data item still passes a null thumbnail to
        // loadImage.
        holder?.imageView?.loadImage(data?.thumbnail, )
    }

    class CoverViewHolder(view: ImageView) : RecyclerView.ViewHolder(view){
        var imageView: ImageView = view
    }
}
