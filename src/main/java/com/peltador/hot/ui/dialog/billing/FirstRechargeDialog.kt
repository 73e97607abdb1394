/*
 * Shows a centered popup that offers the first-recharge product over a looping video with a
 * countdown. The product is the first SKU whose placement is 3. onCreate binds the layout and
 * dismisses at once when no such SKU exists. Otherwise it sets up the struck-through original
 * price, the player and the timer. The stored binding and timer are shared state that release
 * clears; it runs on close, on purchase taps and on dismiss, and because it nulls both fields a
 * repeated call does nothing more.
 */
package com.peltador.hot.ui.dialog.billing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.util.format.DurationFormatter
import app.util.screen.ScreenUtils
import app.util.AppUtils
import app.util.CacheKeyGenerator
import app.util.FileCache
import app.ui.ext.loadImage
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.user.RewardDetail
import com.peltador.hot.databinding.DialogFirstRechargeBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

/**
 * countdown is in milliseconds and is both the timer length and the time before the dialog closes
 * itself.
 */
@SuppressLint("ViewConstructor")
class FirstRechargeDialog(
    context: Context,
    private val countdown: Long,
    private val iabSkuList: List<IabSkuEntity>,
    private val rewardDetail: RewardDetail? = null,
    private val onPurchase: (iabSkuEntity: IabSkuEntity) -> Unit
) : CenterPopupView(context), View.OnClickListener {

    private var binding: DialogFirstRechargeBinding? = null

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_first_recharge

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    private fun createVideoPlayer(): Player? {
        // With no context no player is built, so the PlayerView stays empty and the cover image
        // remains visible.
        val context = context ?: return null

        val player = SimpleExoPlayer.Builder(context).build()
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true
        // Sound plays only when mute is exactly 0; any other value, or no rewardDetail, starts
        // muted.
        player.volume = if (rewardDetail?.mute == 0) 1F else 0F
        // A null or empty videoUrl falls back to the bundled raw video; otherwise a cached file
        // keyed from the URL is used, else the URL is streamed.
        val uri = if (rewardDetail?.videoUrl.isNullOrEmpty()) {
            "rawresource:///${R.raw.video_reward}".toUri()
        } else {
            // Prefer a cached copy of the video when one exists
            val filePath =
                FileCache.getFilePath(CacheKeyGenerator.generateKey(rewardDetail?.videoUrl!!))
            val file = File(filePath)
            if (file.exists()) {
                file.toUri()
            } else {
                Uri.parse(rewardDetail?.videoUrl)
            }
        }
        // Build the media item.
        val mediaItem = MediaItem.fromUri(uri)
        // Set the media item to be played.
        player.setMediaItem(mediaItem)
        // Prepare the player.
        player.prepare()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    // The thumbnail cover sits over the player until the first frame is ready,
                    // then it is hidden.
                    binding?.ivCover?.visibility = GONE
                }
            }
        })
        return player
    }

    private fun startCountDown(binding: DialogFirstRechargeBinding) {
        if (countdown <= 0) return
        // Ticks every 1000 ms with the remaining milliseconds formatted into the label; reaching
        // zero closes the dialog.
        countDownTimer = object : CountDownTimer(countdown, 1000L) {

            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountdown.text = DurationFormatter.format(millisUntilFinished)
            }
        }.apply { start() }
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, this.binding stays null, so the player and timer are never created.
        val binding = DataBindingUtil.bind<DialogFirstRechargeBinding>(popupImplView) ?: return
        // Placement 3 marks the first-recharge offer
        val firstRechargeSkus = iabSkuList.filter { it.placement == 3 }
        val iabSkuEntity = firstRechargeSkus.getOrNull(0)
        if (firstRechargeSkus.isEmpty() || iabSkuEntity == null) {
            dismiss()
            return
        }
        // The binding is stored only after the SKU check, so release and the player listener see
        // it only for a dialog that is really shown.
        this.binding = binding
        rewardDetail?.thumbnail?.let {
            binding.ivCover.loadImage(it, false, resId = R.drawable.default_bg)
        }
        binding.iabSku = iabSkuEntity
        binding.listener = this
        binding.playerView.player = createVideoPlayer()
        // OR keeps the existing paint flags and adds only the strike-through.
        binding.tvOriginPrice.paint.flags = binding.tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        if (iabSkuEntity.discount <= 0) {
            binding.tvOriginPrice.isVisible = false
        } else {
            binding.tvOriginPrice.isVisible = true
            // original price = current price / （1-discount）
            val priceMicros = iabSkuEntity.priceMicros
            // Reverses the discount from the current price, e.g. 4990000 micros with discount 0.5
            // gives 4.99 / 0.5 = 9.98.
            val originalPrice = priceMicros / 1000000.0f / (1.0f - iabSkuEntity.discount)

            binding.tvOriginPrice.text = AppUtils.formatPrice(
                iabSkuEntity.currency, "${originalPrice}"
            )
        }
        startCountDown(binding)

    }

    override fun onDismiss() {
        release()
        super.onDismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                release()
                dismiss()
            }

            // Both purchase targets pass the SKU to the callback, then stop the timer and player
            // without dismissing.
            R.id.layout_2 -> {
                purchaseProduct()
                release()
            }

            R.id.btn_recharge -> {
                purchaseProduct()
                release()
            }
        }
    }

    private fun purchaseProduct() {
        // Uses the same placement-3 rule as onCreate, so the SKU bought is the one displayed.
        val iabSkuEntity =
            iabSkuList.filter { it.placement == 3 }.getOrNull(0)
        iabSkuEntity?.let(onPurchase)
    }


    private fun release() {
        // Cancelling first stops onFinish from dismissing later; the player is released through
        // the binding before the binding is dropped.
        countDownTimer?.cancel()
        countDownTimer = null
        binding?.playerView?.player?.release()
        binding = null
    }


}
