/*
 * Shows the coin store dialog: the wallet balance plus one list that stacks a reward row above the
 * products, each tapped item going to purchaseProduct. The view model's reward flag decides
 * whether the reward row is filled. Countdown text is written straight into the first row instead
 * of resubmitting data.
 */
package com.peltador.hot.ui.home.billing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogCoinStoreBinding
import com.peltador.hot.ui.adapter.ProductAdapter
import com.peltador.hot.ui.adapter.RewardProductAdapter
import com.peltador.hot.ui.base.BaseDialogFragment
import kotlin.LazyThreadSafetyMode

class CoinStoreFragment :BaseDialogFragment<DialogCoinStoreBinding>(R.layout.dialog_coin_store)
{

    private val viewModel by viewModels<CoinStoreViewModel>()

    /**
     * Created on first use without locking, so it must only be touched from the main thread, as
     * every use here is.
     */
    private val rewardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardProductAdapter({ purchaseProduct(it) })
    }

    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductAdapter({ purchaseProduct(it) })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivClose -> {
                this.dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            listener = this@CoinStoreFragment
            // The reward adapter is added first, so when it holds its item that item sits at
            // position 0, which the countdown observer relies on.
            rvPurchases.adapter = ConcatAdapter().apply {
                addAdapter(rewardAdapter)
                addAdapter(productAdapter)
            }

            sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner){
                tvCoinsCount.text = it.gemsBalance.toString()
            }

            viewModel.countdownStrLiveData.observe(viewLifecycleOwner){
                // The safe calls drop an update when position 0 has no bound holder or its view
                // has no countdown text view.
                rvPurchases.findViewHolderForAdapterPosition(/* position = */ 0)?.itemView
                    ?.findViewById<TextView>(R.id.tv_countdown)
                    ?.text = it
            }

            viewModel.showRewardViewLiveData.observe(viewLifecycleOwner){
                updateAdapter(it)
            }

        }
    }

    private fun updateAdapter(showReward:Boolean){
        val list = sharedViewModel.iabSkuList.filter {
            it.placement == 1
        }

        // When the flag is true but firstReward is null, the reward adapter keeps whatever it last
        // held.
        if(showReward) {
            viewModel.firstReward?.let{
                rewardAdapter.submitData(listOf(it))
            }
        }else{
            rewardAdapter.submitData(listOf())
        }
        productAdapter.submitData(list)
    }


}
