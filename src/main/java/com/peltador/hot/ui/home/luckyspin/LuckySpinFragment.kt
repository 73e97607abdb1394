/*
 * Runs a lucky-spin screen: the prize list is fetched once in onCreate and shown in a grid
 * adapter, and Go starts a ring animation while a result is requested. The result's prize is found
 * by id, its list index is mapped through positionMap to a target cell, one spin is consumed, and
 * a trail animation stops on that cell before a popup chosen by reward type opens. Error events
 * stop the animation in ways set by their type. The spin label is redrawn from AccountManager
 * after each local use and from the shared wallet when it refreshes.
 */
package com.peltador.hot.ui.home.luckyspin

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.lucky.LuckyResult
import com.peltador.hot.databinding.FragmentLuckySpinBinding
import app.widget.popup.builder.InputPopupBuilder
import app.ui.anchor.rule.EdgeChaseAnimator
import app.ui.ext.ToastHelper
import app.util.AccountManager
import app.util.ResourceUtils

class LuckySpinFragment : BaseFragment<FragmentLuckySpinBinding>(R.layout.fragment_lucky_spin) {
    private val viewModel by viewModels<LuckySpinViewModel>()
    private val spinAdapter = SpinAdapter()
    /**
     * Its isRunning flag makes startSpin ignore requests while an animation is playing.
     */
    private val animationHelper = EdgeChaseAnimator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is requested in onCreate, not onViewCreated, so a recreated view reuses the
        // list the view model already holds.
        viewModel.fetchLuckySpinList()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.setListener(this)
        showLoading(true)

        // 初始化逻辑
        initViewModelAction()
        // Shows the stored count at once; the wallet observer replaces it when fresh data arrives.
        initLuckyCount(AccountManager.getRemainLuckySpins2())

        dataBinding?.rvSpins?.adapter = spinAdapter

        // 防止 Go 按钮连点
        with(dataBinding.btnGo) {
            setOnClickListener {
                // Clicks are turned off before startSpin and turned back on after 500 ms, so
                // repeat taps in that window are ignored.
                isClickable = false
                startSpin()
                // 500ms 后恢复可点击
                postDelayed({ isClickable = true }, 500)
            }
        }
    }

    private fun initLuckyCount(spinCount: Int) {
        val countStr = "$spinCount"
        val spinCnt =
            SpannableString(countStr).apply {
                // Only the number is colored; for "12" the span covers 0 to 2, and the label reads
                // my_spin, then " : ", then 12.
                setSpan(
                    ForegroundColorSpan(Color.argb(0xFF, 0xF4, 0xC8, 0x38)),
                    0,
                    countStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        dataBinding?.tvSpinsCount?.text =
            SpannableStringBuilder()
                .append(ResourceUtils.getString2(R.string.my_spin))
                .append(" : ")
                .append(spinCnt)
    }

    private fun initViewModelAction() {
        // Type 0 only shows a toast and leaves the animation running. Type 1 stops the animation
        // and shows the no-result dialog. Type 2 consumes a spin, shows a toast, then stops. Other
        // types do nothing.
        viewModel.errorMsgLiveData.observe(viewLifecycleOwner) { error ->
            when (error.type) {
                0 -> {
                    ToastHelper.showToast(this, error.message)
                }
                1 -> {
                    stopSpinAnimation { showNetworkErrorDialog() }
                }
                2 -> {
                    stopSpinAnimation {
                        reduceCount()
                        ToastHelper.showToast(this, error.message)
                    }
                }
                else -> {}
            }
        }

        viewModel.luckListLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            spinAdapter.setData(it)
        }
        viewModel.luckyResultLiveData.observe(viewLifecycleOwner) {
            // 重新获取用户钱包数据
            sharedViewModel.fetchUserWallet()
            handleLuckResult(it)
        }

        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner){
            // A missing count from the wallet is shown as 0.
            initLuckyCount(it.remainLuckySpins ?: 0)
        }
    }

    private fun handleLuckResult(luckyResult: LuckyResult) {
        // Each early return stops the animation so the board does not stay spinning. A spin is
        // consumed only after every check passes.
        val context = this.context ?: return stopSpinAnimation()

        val luckyList = viewModel.luckListLiveData.value.orEmpty()
        if (luckyList.isEmpty()) return stopSpinAnimation()

        val currentEntity =
            luckyList.find { it.id == luckyResult.luckyId }
                ?: return stopSpinAnimation()

        // The prize's list index is turned into the cell where the trail ends; a prize at index 3
        // stops on positionMap[3].
        val targetIndex = viewModel.positionMap[luckyList.indexOf(currentEntity)]
            ?: return stopSpinAnimation()

        reduceCount()

        stopSpin(targetIndex) {
            // 0: 未中奖, 1: 金币, 6: 优惠券, 其它类型不弹框
            when (currentEntity.rewardType) {
                // Each dialog gets a lambda that calls stopSpinAnimation.
                0 -> SpinNotWinningDialog(context) { stopSpinAnimation() }

                1 -> SpinCoinsDialog(context, currentEntity.rewardValue) { stopSpinAnimation() }

                6 -> {
                    viewModel.fetchVoucherList()
                    // The dialog gets 100 minus rewardValue; a rewardValue of 20 gives 80f.
                    SpinVoucherDialog(context, 100f - currentEntity.rewardValue) {
                        stopSpinAnimation()
                    }
                }

                else -> null
            }?.also { attachPop ->
                InputPopupBuilder(context).attach(attachPop)
                // Reward types other than 0, 1 and 6 give null, so nothing is attached or shown.
                attachPop.show()
            }
        }
    }

    internal fun reduceCount() {
        // The count drops locally first; a later wallet refresh overwrites the label through the
        // observer.
        AccountManager.consumeLuckySpin()
        initLuckyCount(AccountManager.getRemainLuckySpins2())
    }

    internal fun showNetworkErrorDialog() {
        val context = this.context ?: return
        val attachPop =
            SpinNoResultDialog(context) { stopSpinAnimation() }
        InputPopupBuilder(context).attach(attachPop)
        attachPop.show()
    }

    private fun showDialog() {
    }

    private fun showRulesDialog() {
        val context = this.context ?: return
        val attachPop = SpinRulesDialog(context)
        InputPopupBuilder(context).attach(attachPop)
        attachPop.show()
    }

    internal fun startSpin() {
        val animed = animationHelper.isRunning
        if (animed) return
        // At zero or fewer spins a toast is shown and no result is requested.
        if (AccountManager.getRemainLuckySpins2() <= 0) {
            ToastHelper.showToastRes(this@LuckySpinFragment, R.string.toast_spins_empty)
        } else {
            // The result is requested after the ring has started; it arrives through
            // luckyResultLiveData.
            animationHelper.startRing { spinAdapter.setMaskVisible(it) }
            viewModel.fetchLuckyResult()
        }
    }

    private fun stopSpin(
        targetIndex: Int,
        onEndAction: () -> Unit,
    ) {
        animationHelper.startTrail(
            targetIndex,
            { spinAdapter.setMaskVisible(it) },
            onEndAction,
        )
    }

    /**
     * 停止动画逻辑
     * @param onStop 停止动画前执行的回调
     */
    private fun stopSpinAnimation(onStop: () -> Unit = {}) {
        // onStop runs before the animator stops, and after that the adapter's mask is set
        // INVISIBLE.
        onStop()
        animationHelper.stop()
        spinAdapter.setMaskVisible(View.INVISIBLE)
    }

    override fun onDestroyView() {
        // The fragment and its animator can outlive the view, so the animator is reset when the
        // view goes.
        animationHelper.reset()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_rules -> showRulesDialog()
            R.id.iv_back -> navigateUp(R.id.action_luckySpinFragment_to_accountFragment)
            // The button's own listener from onViewCreated also calls startSpin.
            R.id.btn_go -> { startSpin() }
        }
    }

}
