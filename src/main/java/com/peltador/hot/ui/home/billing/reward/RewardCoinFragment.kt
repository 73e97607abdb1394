/*
 * Dialog that offers the first-recharge reward product held by CoinStoreViewModel. It shows the
 * product while showRewardViewLiveData emits true and closes itself when it emits false. The close
 * view dismisses the dialog, and the recharge button passes the product to purchaseProduct.
 */
package com.peltador.hot.ui.home.billing.reward

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.DialogFirstRechargeBinding
import com.peltador.hot.ui.base.BaseDialogFragment
import com.peltador.hot.ui.home.billing.CoinStoreViewModel

class RewardCoinFragment : BaseDialogFragment<DialogFirstRechargeBinding>(R.layout.dialog_first_recharge) {

        /**
         * viewModels() scopes this instance to the fragment, not to its host.
         */
        private val viewModel: CoinStoreViewModel by viewModels()

        override fun onClick(v: View?) {
                when (v?.id) {
                        R.id.iv_close -> dismissAllowingStateLoss()
                        // If firstReward is null, a tap on the button does nothing.
                        R.id.btn_recharge -> viewModel.firstReward?.let { firstReward: IabSkuEntity ->
                                purchaseProduct(firstReward)
                        }
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // Lets click bindings in the layout reach onClick.
                dataBinding.listener = this
                viewModel.showRewardViewLiveData.observe(viewLifecycleOwner) {
                        if (it) {
                                dataBinding.iabSku = viewModel.firstReward
                        }else{
                                dismissAllowingStateLoss()
                        }
                }
        }


}
