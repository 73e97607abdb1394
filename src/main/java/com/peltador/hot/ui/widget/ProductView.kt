package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ViewPurchaseCoinItemBinding

/**
 * One coin product card (coins, price, discount, reward).
 */
class ProductView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewPurchaseCoinItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIabSkuEntity(iabSkuEntity: IabSkuEntity?) {
        binding.iabSkuEntity = iabSkuEntity
        binding.executePendingBindings()
    }
}
