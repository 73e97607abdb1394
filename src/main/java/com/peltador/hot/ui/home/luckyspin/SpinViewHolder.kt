/*
 * Draws one lucky-spin cell from a LuckyEntity. bind first resets every view it touches, then
 * builds the cell according to rewardType. RecyclerView reuses holders, so the reset stops an
 * earlier item's visibility, background or rotation from carrying into the next one. The companion
 * create inflates the item binding for a parent.
 */
package com.peltador.hot.ui.home.luckyspin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.peltador.hot.R
import com.peltador.hot.data.model.lucky.LuckyEntity
import com.peltador.hot.databinding.ItemSpinBinding

import app.util.ResourceUtils

class SpinViewHolder(
    val binding: ItemSpinBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LuckyEntity, listener: SpinAdapter.OnItemClickListener? = null) {
        binding.apply {

            ivBg.setBackgroundResource(R.drawable.bg_spin)
            clContentContainer.isVisible = false
            clContentContainerOther.isVisible = false
            tvDescription.isVisible = true
            ivBg.isSelected = false
            tvContent.isVisible = false
            clContentContainer.rotation = 0f

            // 0 draws the not-winning image and text, 6 a percentage label over ic_pecent, and 1 a
            // coin image. Any other value draws a blank cell.
            when (item.rewardType) {
                0 -> {
                    clContentContainerOther.isVisible = true
                    ivImageOther.setImageResource(R.mipmap.ic_spin_not_winning)
                    tvDescription.text = ResourceUtils.getString(R.string.not_winning)

                }

                6 -> {
                    clContentContainer.isVisible = true
                    ivImage.setImageResource(R.drawable.ic_pecent)
                    tvContent.isVisible = true
                    // The label is 100 minus rewardValue, so a rewardValue of 80 displays "20%".
                    tvContent.text = "${(100- item.rewardValue)}%"
                    tvDescription.text = "${item.title}"
                }

                1 -> {
                    clContentContainerOther.isVisible = true
                    tvDescription.text = item.title

                    // Same bands as SpinCoinsDialog: up to 5 shows ic_10_coins, up to 15
                    // ic_20_coins, and anything higher ic_50_coins.
                    when {
                        item.rewardValue <=5 -> {
                            ivImageOther.setImageResource(R.mipmap.ic_10_coins)
                        }
                        item.rewardValue <=15 -> {
                            ivImageOther.setImageResource(R.mipmap.ic_20_coins)
                        }
                        item.rewardValue <=30 -> {
                            ivImageOther.setImageResource(R.mipmap.ic_50_coins)
                        }
                        else -> {
                            ivImageOther.setImageResource(R.mipmap.ic_50_coins)
                        }
                    }

                }

                else -> {
                    // Blank cell: the description is hidden and the bg_spin drawable set above is
                    // replaced by a flat colour. ivBg is forced visible.
                    clContentContainer.isVisible = false
                    tvDescription.isVisible = false
                    ivBg.setBackgroundResource(R.color.bg_spin_empty)
                    ivBg.isVisible = true
                }

            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup): SpinViewHolder {
            return SpinViewHolder(
                ItemSpinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
