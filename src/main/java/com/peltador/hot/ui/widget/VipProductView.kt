/*
 * Shows one VIP purchase option: setting iabSkuEntity fills the term, the extra-coin line and the
 * discount text, while selection toggles the container state and the discount badge.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.util.AppUtils
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemVipProductDialogBinding
import java.util.Locale

class VipProductView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

  private val binding = ItemVipProductDialogBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * The badge shows only while selected and when the bound sku's formatted discount is non-blank;
   * it is recomputed only here, so the entity must be bound before selecting.
   */
  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    binding.clContainer.isSelected = selected
    binding.iabSku?.let {
      val content = AppUtils.formatPercent(it.discount)
      binding.tvDiscount.isInvisible = content.isNullOrBlank() || !selected
    }
  }

  var iabSkuEntity: IabSkuEntity? = null
    set(value) {
      field = value
      binding.iabSku = value
      binding.tvVipNum.text = AppUtils.formatAge(value?.days, value?.months)

      // A null entity or zero reward hides the coin line but keeps its space, since isInvisible is
      // used rather than isGone.
      val bonus = value?.rewardCounts ?: 0
      if (bonus > 0) {
        // Locale.US keeps the number formatting fixed whatever the device locale.
        binding.tvRewardCoinCount.text =
          String.format(
            Locale.US,
            ResourceUtils.instance.getString2(R.string.coins_extra),
            bonus
          )
        binding.tvRewardCoinCount.isVisible = true
      } else binding.tvRewardCoinCount.isInvisible = true

      val content = AppUtils.formatPercent(value?.discount)
      binding.tvDiscount.text = content
    }
}
