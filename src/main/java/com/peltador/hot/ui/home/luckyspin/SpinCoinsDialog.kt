/*
 * Shows the coin reward won on a spin. On create it fills the subtitle template and an "x<count>"
 * label from coins, then picks a coin image by amount band. The layout and the dismiss callback
 * are handed to BaseSpinDialog.
 */
package com.peltador.hot.ui.home.luckyspin

import android.content.Context

import com.peltador.hot.R
import com.peltador.hot.databinding.DialogSpinCoinsBinding

import java.util.Locale

import app.util.ResourceUtils

class SpinCoinsDialog(
    context: Context,
    private val coins: Int,
    onDismiss: () -> Unit
) : BaseSpinDialog<DialogSpinCoinsBinding>(context, R.layout.dialog_spin_coins, onDismiss) {

    override fun onCreate() {
        super.onCreate()
        dataBinding?.apply {
            tvSubTitle.text = String.format(Locale.US, ResourceUtils.getString(R.string.free_sweet_coins_have_been_credited_to_your), coins)
            tvCoinsCount.text = String.format(Locale.US, "x%d", coins)
            // Bands: up to 5 coins, including zero or negative, shows ic_10_coins, 6 to 15 shows
            // ic_20_coins, and anything above 15 shows ic_50_coins. For example, 12 coins shows
            // ic_20_coins.
            when {
                coins <= 5 -> {
                    ivCoins.setImageResource(R.mipmap.ic_10_coins)
                }
                coins <= 15 -> {
                    ivCoins.setImageResource(R.mipmap.ic_20_coins)
                }
                coins <= 30 -> {
                    ivCoins.setImageResource(R.mipmap.ic_50_coins)
                }
                else -> {
                    ivCoins.setImageResource(R.mipmap.ic_50_coins)
                }
            }
        }

    }

}
