/*
 * Runs one bottle round from the anchors fetched for it. Each anchor is stored as a BottleInfo
 * paired with a bottle drawable, and the screen offers the first entry that is not yet active. A
 * tap opens that entry in BottleMatchView. The view's callbacks advance the entry's state, and on
 * discard, report or timeout they close the match view and offer the next bottle. A 60-second
 * CountDownTimer starts once the bottle group has slid in, and endRound cancels it, counts the
 * entries by state and navigates to the results screen.
 */
package com.peltador.hot.ui.home.bottles.pickbottle

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.nav.round.RoundNavDirections
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import app.util.ImageFileHelper
import app.ui.ext.loadImage
import app.ui.ext.showFragmentToast as showToast
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentPickBottleBinding
import com.peltador.hot.ui.dialog.BottleEndDialog
import com.peltador.hot.ui.dialog.BottleTipsDialog
import com.peltador.hot.ui.widget.customviews.BottleMatchView
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * One bottle round: the fetched anchors drift in as bottles; each tap opens the next one in the
 * match view (like, discard, report, follow, or its countdown runs out). The round ends when every
 * bottle is opened, its countdown runs out, or the user ends it, and the results screen follows.
 */
class PickBottleFragment : BaseFragment<FragmentPickBottleBinding>(R.layout.fragment_pick_bottle),
    BottleMatchView.OnBottleClickListener, BottleMatchView.OnBottleEventListener {

    private val animationHelper = AnimationHelper()
    private val anchorRepository = RepositoryProvider.anchorRepository()
    private val accountRepository = RepositoryProvider.accountRepository()
    /**
     * Held by the fragment, not the view, so it survives a trip to the match-success screen and
     * back; onViewCreated then carries on from it instead of fetching again.
     */
    private val bottles = mutableListOf<BottleInfo>()
    private var current: BottleInfo? = null
    /**
     * Lives until onDestroy, so it keeps counting while this fragment's view is gone; that is why
     * onTick checks view first.
     */
    private var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press asks for confirmation instead of leaving the round.
        getMainActivity()?.hackBack { confirmEndRound(); false }
        dataBinding.navTitleBar.onBackClick = { confirmEndRound() }
        dataBinding.navTitleBar.onMenuClick = {
            currentShowPopup = XPopup.Builder(requireContext()).asCustom(BottleTipsDialog(requireContext())).show()
        }
        dataBinding.bottleMatchView.onClickListener = this
        dataBinding.bottleMatchView.onEventListener = this
        dataBinding.bottleGroupView.setOnClickListener { openNextBottle() }
        dataBinding.bottleGroupView.binding.ivUserAvatar.loadImage(ImageFileHelper.getAvatarFile()?.path)
        // Back from a match: the round goes on with the next bottle.
        if (bottles.isNotEmpty()) {
            showNextBottle()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Asks for as many anchors as BOTTLES holds drawables, which is 7.
            anchorRepository.fetchBottleList(1, BOTTLES.size)
                .catch {
                    showToast(R.string.network_error)
                    // A failed fetch leaves the screen, so a round never runs without bottles.
                    navigateUp(R.id.pickBottleFragment)
                }
                .collect { list ->
                    bottles.addAll(list.mapIndexed { i, info -> BottleInfo(BOTTLES[i % BOTTLES.size], info) })
                    showNextBottle()
                    // The round clock starts only after the slide-in animation has ended.
                    animationHelper.slideInBottleGroup(dataBinding) { startRoundTimer() }
                }
        }
    }

    override fun onDestroyView() {
        dataBinding.bottleMatchView.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun startRoundTimer() {
        // The field is never cleared, so after the first start every later call returns here and
        // no second countdown starts.
        if (timer != null) return
        timer = object : CountDownTimer(ROUND_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so the label reads 60s at the start and 1s in the last second; for
                // example, 59001 ms gives (59001 + 999) / 1000 = 60.
                if (view != null) dataBinding.countdownView.text = getString(R.string.seconds_remaining, "${(millisUntilFinished + 999) / 1000}s")
            }

            override fun onFinish() = endRound()
        }.start()
    }

    private fun showNextBottle() {
        // When every entry is active there is nothing left to offer, so the round ends.
        val next = bottles.firstOrNull { !it.isActive } ?: return endRound()
        dataBinding.bottleGroupView.binding.ivBottle.setImageResource(next.bottleResId)
    }

    private fun openNextBottle() {
        // This is the same pick as in showNextBottle, so the bottle that opens is the one whose
        // image is shown; an entry without matchAnchorInfo cannot be opened.
        val bottle = bottles.firstOrNull { !it.isActive } ?: return
        val matchAnchorInfo = bottle.matchAnchorInfo ?: return
        // current is what every match callback advances, and only this line sets it.
        current = bottle
        matchAnchorInfo.uid?.let { uid ->
            lifecycleScope.launch {
                try {
                    accountRepository.fetchBalanceInfo(uid)
                } catch (e: Exception) {
                    AppLogger.e(e)
                }
            }
        }
        dataBinding.bottleMatchView.setMatchAnchor(matchAnchorInfo)
        animationHelper.showMatchViews(dataBinding, dataBinding.bottleGroupView)
    }

    private fun closeMatchView(state: BottleInfo.State) {
        // The state is advanced before the animation, so showNextBottle in its callback sees the
        // new state.
        current?.advanceState(state)
        animationHelper.showBottleViews(dataBinding, dataBinding.bottleGroupView, dataBinding.bottleMatchView) {
            showNextBottle()
        }
    }

    private fun confirmEndRound() {
        val context = context ?: return
        currentShowPopup = XPopup.Builder(context)
            .asCustom(BottleEndDialog(context, AccountManager.getAccount().freeBottleBalance) { endRound() })
            .show()
    }

    private fun endRound() {
        // endRound is reached from the timer's onFinish, from showNextBottle when no bottle is
        // left, and from the end dialog; cancelling here keeps the timer from calling it once more
        // after the round is over.
        timer?.cancel()
        // An entry counts as liked in LIKE_ANCHOR or BOTH_LIKED. The JSON below carries the
        // anchorInfo of those entries only and skips any without matchAnchorInfo.
        val liked = bottles.filter { it.state == BottleInfo.State.LIKE_ANCHOR || it.state == BottleInfo.State.BOTH_LIKED }
        val directions = RoundNavDirections.gotoEndRound(
            bottles.count { it.isActive },
            liked.size,
            bottles.count { it.state == BottleInfo.State.BOTH_LIKED },
            Gson().toJson(liked.mapNotNull { it.matchAnchorInfo?.anchorInfo })
        )
        safeNavigation(R.id.pickBottleFragment, directions, isPopUpToInclusive = true)
    }

    private fun follow(anchorInfo: AnchorInfo) {
        lifecycleScope.launch {
            // The anchor is marked followed only when the call reports success, and the view is
            // touched only while it exists.
            if (anchorRepository.followAnchor(true, anchorInfo.userId)) {
                anchorInfo.followed = 1
                if (view != null) dataBinding.bottleMatchView.updateFollowState(anchorInfo)
            }
        }
    }

    override fun onFollowClick(anchorInfo: AnchorInfo) = follow(anchorInfo)

    override fun onLikeClick(anchorInfo: AnchorInfo) {
        // A like records LIKE_USER on the current bottle at once and sends the request in the
        // background without waiting for it.
        current?.advanceState(BottleInfo.State.LIKE_USER)
        lifecycleScope.launch { anchorRepository.likeAnchorByUid(anchorInfo.userId) }
    }

    override fun onReportClick(anchorInfo: AnchorInfo) {
        // The match view closes with REPORT only from the report dialog's callback.
        showReportDialog(anchorInfo) { closeMatchView(BottleInfo.State.REPORT) }
    }

    override fun onDiscardClick(anchorInfo: AnchorInfo) {}

    override fun onFollow(anchorInfo: AnchorInfo) = follow(anchorInfo)

    override fun onLike(anchorInfo: AnchorInfo) {
        current?.advanceState(BottleInfo.State.LIKE_ANCHOR)
    }

    override fun onMatchConfirmed(anchorInfo: AnchorInfo) {
        safeNavigation(R.id.pickBottleFragment, RoundNavDirections.gotoMatchSuccess(anchorInfo))
    }

    override fun onDislike(anchorInfo: AnchorInfo) {
        current?.advanceState(BottleInfo.State.DISCARD_ANCHOR)
    }

    override fun onDiscard(anchorInfo: AnchorInfo) = closeMatchView(BottleInfo.State.DISCARD_USER)

    override fun onCountdownTimeout(anchorInfo: AnchorInfo) = closeMatchView(BottleInfo.State.DISAPPEAR)

    companion object {
        private const val ROUND_SECONDS = 60
        private val BOTTLES = listOf(
            R.drawable.ic_bottle_1, R.drawable.ic_bottle_2, R.drawable.ic_bottle_3, R.drawable.ic_bottle_4,
            R.drawable.ic_bottle_5, R.drawable.ic_bottle_6, R.drawable.ic_bottle_7,
        )
    }
}
