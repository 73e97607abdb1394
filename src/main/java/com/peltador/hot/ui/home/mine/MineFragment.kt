/*
 * Shows the current user's profile, wallet, VIP state and reward counters, and sends taps to other
 * screens or dialogs. onViewCreated attaches the binding's listener and view model, then runs
 * initView and initAction. initAction observes the shared view model's profile and wallet, plus
 * this screen's loading and voucher LiveData. Each wallet emission redraws the VIP, spin and
 * call-card views. onResume refills the binding from AccountManager, so whichever source updated
 * last is what appears on screen.
 */
package com.peltador.hot.ui.home.mine

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.fragment.app.viewModels
import app.nav.directions.AppNavDirections
import app.preferences.ext.Prefs
import app.preferences.ext.isNotDisturb2
import app.core.common.ui.binding.BindingAdapters
import app.ui.anchor.nav.AnchorDirections
import app.util.AccountManager
import app.util.ResourceUtils
import android.text.style.TextAppearanceSpan as TextStyleSpan
import app.ui.ext.loadImage
import app.widget.popup.builder.InputPopupBuilder
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentMineBinding
import com.peltador.hot.ui.dialog.AccountInfoPopup
import com.peltador.hot.ui.dialog.DoNotDisturbDialog

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    private val viewModel: MineViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }

    private fun initAction() {
        // Returns early if the binding is gone, in which case no observers are registered.
        val binding = dataBinding ?: return
        binding.swipeRefreshLayout.setOnRefreshListener {
            // This spinner is cleared again in the wallet observer, so it stops only when a wallet
            // value arrives.
            binding.swipeRefreshLayout.isRefreshing = true
            sharedViewModel.fetchUserWallet()
        }
        sharedViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            binding.user = it
        }
        // This runs on every wallet emission, so each view it changes is reset below before the
        // branches set it.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) { it ->
            binding.swipeRefreshLayout.isRefreshing = false
            binding.userAccount = it
            binding.tvCoinCount.text = it.gemsBalance.toString()

            // <editor-fold desc="Vip">
            binding.tvVipExpiration.visibility = View.GONE
            // vipExpired is in seconds and is multiplied by 1000 to get milliseconds. For example,
            // an expiry 400 days from now gives about 34,560,000,000 ms, which is over the
            // threshold, so the account counts as lifetime.
            val durationMillis = (it.vipExpired * 1000L) - System.currentTimeMillis()
            // more than 365 days of VIP left counts as lifetime
            val isLifeTimeVip = durationMillis > 31536000000L
            // These defaults (hidden logo, red border, expired title) stay in place when neither
            // the lifetime branch nor the VIP branch runs.
            binding.ivVipLogo.visibility = View.GONE
            binding.ivAvatar.borderColor = ResourceUtils.instance.getColor(R.color.red)
            binding.tvVipTitle.text = ResourceUtils.instance.getString(R.string.lbl_expired2)
            // The server flag or the computed duration can each choose the lifetime layout on its
            // own. This branch is checked before isVip, so it wins when both are true.
            if (it.isLifeTimeVip || isLifeTimeVip) {
                binding.ivAvatar.borderColor = ResourceUtils.instance.getColor(R.color.golden)
                binding.tvVipExpiration.visibility = View.VISIBLE
                binding.tvVipTitle.visibility = View.GONE
                binding.tvVipStore.text = getString(R.string.lbl_lifetime, "")
                binding.tvVipExpiration.text = getString(R.string.lbl_expired2)
            } else if (it.isVip) {
                binding.ivAvatar.borderColor = ResourceUtils.instance.getColor(R.color.golden)
                binding.tvVipExpiration.visibility = View.VISIBLE
                binding.tvVipTitle.text = ResourceUtils.instance.getString(R.string.expires)
                // Expiry text is formatted from the millisecond value by the shared binding
                // adapter.
                BindingAdapters.setVipExpiration(
                    binding.tvVipExpiration,
                    it.vipExpired * 1000L
                )
            }
            // The logo follows isVip only, whichever branch ran above.
            binding.ivVipLogo.visibility = if (it.isVip) View.VISIBLE else View.GONE
            // </editor-fold>

            // <editor-fold desc="Whee">
            val remainLuckySpins = it.remainLuckySpins
            // A null spin count is shown as X0, and the next step hides the view in that case.
            binding.tvLuckyCount.text = "X${remainLuckySpins ?: 0}"
            binding.tvLuckyCount.visibility =
                if ((remainLuckySpins ?: 0) > 0) View.VISIBLE else View.GONE
            // </editor-fold>

            if (it.callCardCount == 0)
                // A zero count hides the label. Any other value, including a negative one, is
                // shown as Xn.
                binding.tvCallCardCount.visibility = View.GONE
            else {
                binding.tvCallCardCount.text = "X${it.callCardCount}"
                binding.tvCallCardCount.visibility = View.VISIBLE
            }
        }

        viewModel.showLoadingLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored.
            it ?: return@observe
            showLoading(it)
            // When loading ends and do-not-disturb is off, the activity's view model is asked for
            // the next call.
            if (!it && !Prefs.instance.isNotDisturb2())
                mainActivity?.aiaAibViewModel?.findNextCall()
        }

        viewModel.voucherCountLiveData.observe(viewLifecycleOwner) {
            // The label is hidden first, so a null count leaves it hidden.
            binding.tvVoucherCount.visibility = View.GONE
            it ?: return@observe
            binding.tvVoucherCount.visibility =
                if (it > 0) View.VISIBLE else View.GONE
            binding.tvVoucherCount.text = "X${it}"
        }
    }

    private fun initView() {
        val binding = dataBinding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        // Needs a context for the text-appearance spans, so it stops here when the fragment is
        // detached.
        val context = context ?: return

        val s01SpanStyle = TextStyleSpan(context, R.style.text_small)
        val s10SpanStyle = TextStyleSpan(context, R.style.text_normal)

        val text = getString(R.string.lbl_discount_usdt) + " "
        val ss = SpannableString(text)
        // indexOf returns -1 when the string has no '%'. The resource text must contain one for
        // the setSpan range below to be valid.
        val indexDiscountStart = text.indexOf('%')
        ss.setSpan(
            s01SpanStyle,
            indexDiscountStart,
            indexDiscountStart + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Styles the last character, which is the space added above.
        ss.setSpan(
            s10SpanStyle,
            text.length - 1,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onClick(v: View?) {
        // The base handler runs before this fragment's own dispatch.
        super.onClick(v)
        when (v?.id) {
            // All three ids lead to the same edit-profile destination.
            R.id.ll_alternate, R.id.btnVip2, R.id.btnVip ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoEditProfile()
                )

            R.id.btnVoucher ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoVouchers()
                )

            R.id.ll_coinStore ->
                mainActivity?.showCoinStoreDialog("MineFragment")

            R.id.ll_bearEffect ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoVipCenter(5)
                )


            R.id.clEdit -> {
                val context = context ?: return
                val popupBuilder = InputPopupBuilder(context)
                // The popup gets the current user's id and password from AccountManager.
                val popupView = AccountInfoPopup(
                    context,
                    AccountManager.instance.getCurrentUser().userId,
                    AccountManager.instance.getCurrentUser().password
                )
                popupBuilder.setView(popupView)
                popupView.show()
            }

            R.id.ll_mine_item_three ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoCallingCards()
                )

            R.id.ll_mine_item_one ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoFreeCoins()
                )

            R.id.ll_mine_item_two ->
                mainActivity?.gotoCustomerService()

            R.id.ll_mine_item_four ->
                if (viewModel.isNotDisturbLiveData.value == false) {
                    val context = context ?: return
                    val popupBuilder = InputPopupBuilder(context)
                    val popupView = DoNotDisturbDialog(context) {
                        viewModel.updateDoNotDisturb(true)
                    }
                    popupBuilder.setView(popupView)
                    popupView.show()
                } else
                    viewModel.updateDoNotDisturb(false)

            R.id.ll_setting_icon ->
                safeNavigation(
                    R.id.anchor_frag,
                    AppNavDirections.gotoSettings()
                )

            R.id.ll_cashout ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoPaymentHistory()
                )

            R.id.ll_mine_whee ->
                safeNavigation(
                    R.id.anchor_frag,
                    AnchorDirections.factory.gotoLuckySpin()
                )
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = dataBinding ?: return
        // Refreshes from the locally stored account every time the screen resumes, ahead of any
        // fresh wallet emission.
        binding.user = AccountManager.instance.getCurrentUser()
        binding.ivAvatar.loadImage(AccountManager.instance.getCurrentUser().avatar, false, R.drawable.ic_placeholder_male)
        binding.userAccount = AccountManager.instance.getAccount()

        // The spin label is shown only for a count above zero, the same rule the wallet observer
        // uses.
        val luckyCount = AccountManager.instance.getRemainLuckySpins2()
        binding.tvLuckyCount.visibility =
            if (luckyCount > 0) View.VISIBLE else View.GONE
        binding.tvLuckyCount.text = "X${luckyCount}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        dataBinding.vm = viewModel
        // initView runs first so the refresh spinner is off before the observers start updating
        // it.
        initView()
        initAction()
    }
}
