/*
 * Shows a dialog offering coin products when the user lacks coins, with an optional time-limited
 * reward product on top. One RecyclerView stacks a reward adapter before a product adapter through
 * a ConcatAdapter, and taps in either adapter go to purchaseProduct. The view model's show-reward
 * flag drives updateAdapter, which picks how many products to list, and its countdown text is
 * written straight into the first visible row.
 */
package com.peltador.hot.ui.home.billing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.FragmentInsufficientCoinBinding
import com.peltador.hot.ui.adapter.ProductDialogAdapter
import com.peltador.hot.ui.adapter.RewardProductDialogAdapter
import com.peltador.hot.ui.base.BaseDialogFragment

class InsufficientCoinFragment :
    BaseDialogFragment<FragmentInsufficientCoinBinding>(R.layout.fragment_insufficient_coin) {
    private val viewModel: InsufficientCoinViewModel by viewModels()
    private val rewardAdapter = lazy(LazyThreadSafetyMode.NONE) {
        RewardProductDialogAdapter {
            purchaseProduct(it)
        }
    }
    private val productAdapter = lazy(LazyThreadSafetyMode.NONE) {
        ProductDialogAdapter {
            purchaseProduct(it)
        }
    }

    /**
     * Fills both adapters from the shared SKU list, keeping only entries whose placement is 1.
     * With five such SKUs, a shown reward gives three rows (the reward plus two products), and a
     * hidden reward gives three products, so the list length stays the same either way.
     */
    private fun updateAdapter(showReward: Boolean) {
        val productList = sharedViewModel.iabSkuList.filter {
            it.placement == 1
        }
        if (showReward) {
            // If firstReward is null, the reward adapter keeps whatever it held before.
            viewModel.firstReward?.let {
                rewardAdapter.value.submitData(listOf(it))
            }
            if (productList.size >= 2) productAdapter.value.submitData(productList.subList(0, 2))
            else productAdapter.value.submitData(productList)
        } else {
            // Clearing the reward adapter removes its row when the flag turns false.
            rewardAdapter.value.submitData(listOf())
            if (productList.size >= 3) productAdapter.value.submitData(productList.subList(0, 3))
            else productAdapter.value.submitData(productList)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            listener = this@InsufficientCoinFragment
            rvCoins.adapter = ConcatAdapter().apply {
                addAdapter(rewardAdapter.value)
                addAdapter(productAdapter.value)
            }
            viewModel.showRewardViewLiveData.observe(viewLifecycleOwner) {
                updateAdapter(it)
            }
            // The reward item, when shown, is the first row of the list
            viewModel.countdownStrLiveData.observe(viewLifecycleOwner) {
                // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
                // that tick is dropped and a later one updates the row.
                rvCoins.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(
                    R.id.tv_countdown
                )?.text = it
            }
            tvCoinsCount.text = ResourceUtils.instance.getIntString(R.string.not_enough_coin, 60)
        }
    }
}
