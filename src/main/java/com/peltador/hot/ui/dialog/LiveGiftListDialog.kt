/*
 * Builds its whole layout in code inside the popup's FrameLayout: a header with the coin line and
 * Recharge, a horizontally paged list of gift pages, and a footer with the count choices and Send.
 * The selection is shared through GiftItemCache, so it carries over to the next dialog.
 * selectedGiftId is the chosen gift. currentPage holds the chosen send count (1, 10 or 99), not a
 * page index: the count list writes it and Send passes it as the number. Recharge and Send both
 * dismiss before calling the listener.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.gift.dialogs.GiftCountAdapter
import app.gift.dialogs.GiftItemCache
import app.util.ResourceUtils
import app.util.screen.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.VPBProp

/**
 * The live room's gift list: the gifts page by page (one group after another), how many to send,
 * the balance with a way to recharge, and send.
 */
@SuppressLint("ViewConstructor", "SetTextI18n")
class LiveGiftListDialog(
    context: Context,
    private var coins: Long,
    private val giftPages: List<List<VPBProp>>,
    private val listener: Listener
) : BottomPopupView(context) {

    interface Listener {
        fun onSend(gift: VPBProp, number: Int)
        fun onRecharge()
    }

    /**
     * Null until onCreate, so an earlier updateCoins only stores the value, and onCreate shows it.
     */
    private var tvCoins: TextView? = null
    private val pagerAdapter = GiftViewPagerAdapter()

    override fun getImplLayoutId() = R.layout.dialog_live_gift_list

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    /**
     * Stores the balance and rewrites the header text as the my_coins string, a colon and the
     * number; 250 coins gives "<my_coins>: 250".
     */
    fun updateCoins(coins: Long) {
        this.coins = coins
        tvCoins?.text = "${ResourceUtils.getString(R.string.my_coins)}: $coins"
    }

    override fun onCreate() {
        super.onCreate()
        // If the implementation view is not a FrameLayout, nothing is built.
        val container = popupImplView as? FrameLayout ?: return
        container.setBackgroundColor(ResourceUtils.getColor(R.color.color_1A1A1A))
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        container.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val header = LinearLayout(context)
        // A zero width with weight 1 lets the coin text take all the space left, which pushes
        // Recharge to the right end.
        tvCoins = text("").also { header.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        updateCoins(coins)
        header.addView(text(ResourceUtils.getString(R.string.recharge)).apply {
            setOnClickListener {
                dismiss()
                listener.onRecharge()
            }
        })
        content.addView(header)

        // A stored count below 1 becomes 1, so Send never passes zero or a negative number.
        if (GiftItemCache.currentPage < 1) GiftItemCache.currentPage = 1
        val pages = RecyclerView(context)
        pages.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Snaps the horizontal list to one page at a time.
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.adapter = pagerAdapter
        // Records the tapped gift. When a different gift was selected before, that gift's item is
        // updated with false, together with the current count.
        pagerAdapter.onItemClick = { gift ->
            val previous = GiftItemCache.selectedGiftId
            GiftItemCache.selectedGiftId = gift.id
            if (previous.isNotEmpty() && previous != gift.id) {
                // Because selectedGiftId is shared, this can be a gift picked in an earlier
                // dialog.
                pagerAdapter.updateItemByGiftId(previous, GiftItemCache.currentPage, false)
            }
        }
        pagerAdapter.setList(giftPages)
        content.addView(pages, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val footer = LinearLayout(context)
        footer.gravity = Gravity.CENTER_VERTICAL
        val counts = RecyclerView(context)
        counts.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        counts.adapter = GiftCountAdapter().apply {
            setOnItemClickListener(object : GiftCountAdapter.OnItemClickListener2 {
                override fun onItemClick(item: Int) {
                    // Tapping 10 stores 10 as the send count and updates the selected gift's item
                    // with true and that count.
                    GiftItemCache.currentPage = item
                    pagerAdapter.updateItemByGiftId(GiftItemCache.selectedGiftId, item, true)
                }
            })
            setList(GIFT_COUNTS)
        }
        (counts.adapter as GiftCountAdapter).updateSelection(GiftItemCache.currentPage)
        footer.addView(counts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        footer.addView(text(ResourceUtils.getString(R.string.send)).apply {
            setOnClickListener {
                // Searches every page for the selected id. If none matches, for example when
                // nothing has been picked, Send does nothing and the dialog stays open.
                val gift = giftPages.flatten().firstOrNull { it.id == GiftItemCache.selectedGiftId }
                    ?: return@setOnClickListener
                dismiss()
                // The count sent is the last one chosen, 1 by default.
                listener.onSend(gift, GiftItemCache.currentPage)
            }
        })
        content.addView(footer)
    }

    private fun text(value: String) = TextView(context).apply {
        text = value
        setTextColor(ResourceUtils.getColor(R.color.white))
        val padding = ResourceUtils.dpToPx(12f)
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        /**
         * The only counts offered; they are also the values currentPage can take.
         */
        private val GIFT_COUNTS = listOf(1, 10, 99)
    }
}
