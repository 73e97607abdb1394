/*
 * Renders AnyThink native ads into an inflated template layout whose view ids come from a
 * feed-item layout. createView inflates the template. renderAdView passes a non-null view and ad
 * to bindAdView, which first resets the template. It then shows only the media view for express
 * ads, or fills title, description, call-to-action, icon and media for self-rendered ads.
 * mClickViewList is public, is rebuilt on every bind and reflects only the last ad bound.
 */
package app.tracking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ext.removeFromParent
import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.peltador.hot.R
import com.peltador.hot.util.AppLogger

class NativeAdRenderer(private val layoutResId: Int) : ATNativeAdRenderer<CustomNativeAd?> {
    /**
     * Holds the click area first, if the template has one, then the call-to-action view.
     */
    val mClickViewList: MutableList<View> = ArrayList()
    override fun createView(context: Context, networkFirmId: Int): View {
        // With a null parent and attachToRoot false, the template root is returned unattached.
        return LayoutInflater.from(context).inflate(layoutResId, null, false)
    }

    private fun bindAdView(view: View, nativeAd: CustomNativeAd) {
        mClickViewList.clear()
        // The template must contain the title, description, call-to-action and icon ids, because
        // these casts are non-null; only the media container may be absent.
        val titleTv = view.findViewById<View>(idAdTitle) as TextView
        val descTv = view.findViewById<View>(idAdDesc) as TextView
        val ctaTv = view.findViewById<View>(idAdCta) as TextView
        val mediaLayout = view.findViewById<View>(idMediaLayout) as FrameLayout?
        val iconLayout = view.findViewById<View>(idIconLayout) as FrameLayout
        // Clears leftovers from a previous ad so a reused view shows no stale text or children.
        titleTv.text = ""
        descTv.text = ""
        ctaTv.text = ""
        if (mediaLayout != null) mediaLayout.removeAllViews()
        iconLayout.removeAllViews()
        val clickArea = view.findViewById<View>(idClickArea)
        if (clickArea != null) {
            mClickViewList.add(clickArea)
        }
        mClickViewList.add(ctaTv)
        // Passes the container's current width, which is 0 before it has been measured and null
        // when there is no media container.
        val mediaView = nativeAd.getAdMediaView(mediaLayout, mediaLayout?.width)
        val adType = nativeAd.adType
        // Used only for the debug log: "1" maps to Video, "2" to Image, and anything else to "0".
        val adTypeName = if (adType == "1") "Video" else if (adType == "2") "Image" else "0"
        AppLogger.debug("NativeDemoRender , Ad type:${adTypeName}")
        // Express ads draw their own content, so the template's text and icon are hidden and only
        // the media view is shown.
        if (nativeAd.isNativeExpress) {
            titleTv.visibility = View.GONE
            descTv.visibility = View.GONE
            ctaTv.visibility = View.GONE
            iconLayout.visibility = View.GONE
            if (mediaView != null) {
                // A View can have only one parent, so addView would throw if the media view were
                // still attached elsewhere.
                if (mediaView.parent != null) {
                    (mediaView.parent as ViewGroup).removeView(mediaView)
                }
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the express view
                // sets its own height; the self-rendered branch fills both ways.
                mediaLayout?.addView(mediaView, FrameLayout.LayoutParams(-1, -2))
            }
        } else {
            // Visibility is set back explicitly because a view used earlier for an express ad was
            // left GONE.
            titleTv.visibility = View.VISIBLE
            descTv.visibility = View.VISIBLE
            ctaTv.visibility = View.VISIBLE
            iconLayout.visibility = View.VISIBLE
            titleTv.text = nativeAd.title
            descTv.text = nativeAd.descriptionText
            ctaTv.text = nativeAd.callToActionText
            // When the network gives no icon view, the icon URL is loaded into a new image view.
            if (nativeAd.adIconView == null) {
                val iconImageView = ATNativeImageView(iconLayout.context)
                iconImageView.setImage(nativeAd.iconImageUrl)
                iconLayout.addView(iconImageView)
            } else {
                iconLayout.addView(nativeAd.adIconView)
            }
            if (mediaView != null) {
                mediaView.removeFromParent()
                mediaLayout?.addView(mediaView, FrameLayout.LayoutParams(-1, -1))
            } else if (mediaLayout != null) {
                val mainImageView = ATNativeImageView(mediaLayout?.context)
                mainImageView.setImage(nativeAd.mainImageUrl)
                mediaLayout?.addView(mainImageView, FrameLayout.LayoutParams(-1, -1))
            }
        }
    }

    override fun renderAdView(view: View?, ad: CustomNativeAd?) {
        // If the view or the ad is null, nothing is changed, including the previous click list.
        if (view != null && ad != null) {
            bindAdView(view, ad)
        }
    }

    // View ids of the native ad template layout.
    companion object {
        private val idMediaLayout: Int
            get() = R.id.bio_feed_img_thumb
        private val idIconLayout: Int
            get() = R.id.bio_main_feed_avatar
        private val idAdTitle: Int
            get() = R.id.bio_main_feed_name
        private val idAdDesc: Int
            get() = R.id.bio_main_feed_date
        private val idAdCta: Int
            get() = R.id.bio_main_feed_gender
        private val idClickArea: Int
            get() = R.id.bio_feed_bg
    }
}
