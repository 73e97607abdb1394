/*
 * Shows one candidate on a matching card. setMatchAnchor clears the previous card through
 * restoreViews, stores the new MatchAnchorInfo and fills the views. It then starts matching at
 * once when there is no intro video, or waits for the ExoPlayer listener to report ready or error.
 * startMatching runs once per card, schedules a delayed, randomly chosen answer from the anchor
 * and starts the countdown. The user's like or discard and the anchor's answer each set flags, and
 * whichever arrives second lets checkIfNeedGoMatchFragment send onMatchConfirmed, but only when
 * both sides liked. Button taps go to OnBottleClickListener and outcome events go to
 * OnBottleEventListener.
 */
package com.peltador.hot.ui.widget.customviews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.databinding.ViewBottlesMatchBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.random.Random
import com.peltador.hot.util.AppLogger
import app.util.AccountManager
import app.util.ResourceUtils
import app.ui.ext.addStatusBarHeight
import app.ui.ext.loadImage

/**
 * Match drift bottle card view.
 */
class BottleMatchView @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attribute, defStyle) {

    /**
     * Selects the icon and text that setStateString shows under the card: the waiting state, the
     * anchor's like, or the anchor's refusal.
     */
    enum class BottleState { VIEWING, LIKED, DISCORD }

    /**
     * The card currently shown; it is null after restoreViews, and every callback reads it through
     * null-safe calls, so events with no card send nothing.
     */
    private var matchAnchorInfo: MatchAnchorInfo? = null
    /**
     * Inflated and attached to this layout at construction; public so hosts can reach the child
     * views directly.
     */
    val binding = ViewBottlesMatchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Runs the delayed anchor decision on the main thread; it is cleared in restoreViews, release
     * and onDetachedFromWindow so a pending decision does not land on a later card or a detached
     * view.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * isLikeUser and isAnchorSelected record the anchor's random answer, while isLikeAnchor and
     * isUserSelected record the user's button choice; a match needs all four true.
     */
    private var isLikeUser = false
    private var isLikeAnchor = false
    private var isUserSelected = false
    private var isAnchorSelected = false
    /**
     * Guards startMatching so that the ready callback, the error callback or the no-video path
     * starts the countdown and the anchor decision only once per card.
     */
    private var isMatchingStarted = false

    /**
     * Added only when the player is first created, so a reused player keeps reporting to this same
     * listener.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only STATE_READY starts matching; buffering and ended states are ignored here.
            if (playbackState == Player.STATE_READY) {
                startMatching()
                binding.btnDiscard.setImageResource(R.drawable._mz_drawable_matching_discord_accent)
                binding.lottieLoading.visibility = View.GONE
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // startMatching hides the cover, so the cover is shown again after that call to stand
            // in for the failed video.
            startMatching()
            binding.ivAnchorCover.visibility = View.VISIBLE
        }
    }

    var onClickListener: OnBottleClickListener? = null
    var onEventListener: OnBottleEventListener? = null

    init {
        binding.spaceHeader.addStatusBarHeight()
        // Liking reports to both listeners at once, before the animation, while the match check
        // waits for the animation to end.
        binding.btnLike.setOnClickListener {
            binding.countdownMatch.stop()
            binding.countdownMatch.visibility = View.GONE
            matchAnchorInfo?.anchorInfo?.let { onClickListener?.onLikeClick(it) }
            matchAnchorInfo?.anchorInfo?.let { onEventListener?.onFollow(it) }
            // The buttons and report are made unclickable so a second tap cannot send the like
            // again or mix in a discard.
            binding.btnDiscard.isClickable = false
            binding.btnLike.isClickable = false
            binding.btnLike.isSelected = true
            binding.ivReport.isClickable = false
            likedAnimation {
                matchAnchorInfo?.anchorInfo?.let { info ->
                    isUserSelected = true
                    isLikeAnchor = true
                    checkIfNeedGoMatchFragment()
                }
            }
        }
        // Unlike liking, discard reports to the listeners only after the stamp animation ends, and
        // it cannot confirm a match because isLikeAnchor becomes false.
        binding.btnDiscard.setOnClickListener {
            binding.btnDiscard.isClickable = false
            binding.btnLike.isClickable = false
            binding.countdownMatch.stop()
            binding.countdownMatch.visibility = View.GONE
            discardAnimation {
                matchAnchorInfo?.anchorInfo?.let { info ->
                    isUserSelected = true
                    isLikeAnchor = false
                    onClickListener?.onDiscardClick(info)
                    onEventListener?.onDiscard(info)
                }
            }
        }
        binding.ivReport.setOnClickListener {
            matchAnchorInfo?.anchorInfo?.let { onClickListener?.onReportClick(it) }
        }
        // When the countdown runs out, the card plays the discard animation and reports only a
        // timeout; no discard callback is made on this path.
        binding.countdownMatch.setListener(object : CountDownView.Listener {
            override fun onFinish() {
                binding.btnDiscard.isClickable = false
                binding.btnLike.isClickable = false
                discardAnimation {
                    notifyCountdownEnd(this@BottleMatchView)
                }
            }

            private fun notifyCountdownEnd(view: BottleMatchView) {
                view.matchAnchorInfo?.anchorInfo?.let { onEventListener?.onCountdownTimeout(it) }
            }
        })
        binding.btnFollow.setOnClickListener {
            matchAnchorInfo?.anchorInfo?.let { onClickListener?.onFollowClick(it) }
        }
        binding.tvNameAndAge.isSelected = true
    }

    /**
     * A null or blank video URL hides the player and starts matching right away with the cover
     * visible; otherwise matching waits for the player listener.
     */
    private fun buildAnchorIntroduction() {
        val videoUrl = matchAnchorInfo?.anchorInfo?.videoUrl
        val appContext = context
        AppLogger.log("videoUrl = $videoUrl \n context == null : ${appContext == context}")
        if (videoUrl.isNullOrBlank()) {
            binding.playerView.visibility = View.GONE
            startMatching()
            binding.ivAnchorCover.visibility = View.VISIBLE
            binding.btnDiscard.setImageResource(R.drawable._mz_drawable_matching_discord_accent)
            binding.lottieLoading.visibility = View.GONE
        } else {
            binding.playerView.visibility = View.VISIBLE
            prepareIntroductionVideo(videoUrl, appContext)
        }
    }

    /**
     * Called both after the like animation and from updateLikeUserState, so the confirmation comes
     * from whichever finishes last; for example, the anchor likes after 4 s and the user taps like
     * at 6 s, and the second call sees all four flags true.
     */
    private fun checkIfNeedGoMatchFragment() {
        if (isUserSelected && isAnchorSelected && isLikeAnchor && isLikeUser) {
            matchAnchorInfo?.anchorInfo?.let { onEventListener?.onMatchConfirmed(it) }
        }
    }

    /**
     * The stamp starts transparent, tilted 30 degrees and at double size, then after 100 ms
     * settles to full opacity, upright and normal size over 300 ms, and onAnimationEnd runs when
     * that finishes. Meanwhile the discard button and the like animation fade and shrink to half
     * over 200 ms.
     */
    private fun discardAnimation(onAnimationEnd: Runnable? = null) {
        binding.ivDiscard.visibility = View.VISIBLE
        binding.ivDiscard.alpha = 0f
        binding.ivDiscard.rotation = 30f
        binding.ivDiscard.scaleX = 2f
        binding.ivDiscard.scaleY = 2f
        binding.ivDiscard
            .animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .rotation(0f)
            .withEndAction(onAnimationEnd)
            .setStartDelay(100)
            .setDuration(300)
        listOf(binding.btnDiscard, binding.lottieLike).forEach {
            it.animate().alpha(0f).scaleY(0.5f).scaleX(0.5f).setDuration(200)
        }
    }

    private fun likedAnimation(endAction: Runnable? = null) {
        binding.btnDiscard.isClickable = false
        binding.btnLike.isClickable = false
        binding.btnLike.visibility = View.VISIBLE
        // Moves the like button's centre to the root's horizontal centre. For example, left 600,
        // width 120 and root width 720 give startX 660, centerX 360 and offset 300, so
        // translationX becomes -300. left is measured in the button's parent, so this centres it
        // when that parent spans the root.
        val startX = binding.btnLike.left + binding.btnLike.width / 2f
        val centerX: Float = binding.root.width / 2f
        val offset = startX - centerX
        binding.btnLike
            .animate()
            .translationX(-offset)
            .withEndAction(endAction)
            .setDuration(500)
        binding.btnDiscard
            .animate()
            .alpha(0f)
            .scaleY(0.1f)
            .scaleX(0.1f)
            .setDuration(500)
    }

    private fun prepareIntroductionVideo(videoUrl: String, context: Context) {
        // An existing player is stopped and reused; a new one is created only when none is
        // attached, and it is muted and set to play as soon as it is prepared.
        binding.playerView.player?.apply { stop() }
        if (binding.playerView.player == null) {
            val builder = SimpleExoPlayer.Builder(context).build()
            builder.apply {
                addListener(playerListener)
                volume = 0f
                playWhenReady = true
            }
            binding.playerView.player = builder
        }
        // Setting the media item and preparing moves the player toward STATE_READY, which the
        // listener turns into startMatching.
        binding.playerView.player?.setMediaItem(MediaItem.fromUri(videoUrl))
        binding.playerView.player?.prepare()
    }

    private fun setFollowState(isFollowed: Boolean) {
        binding.btnFollow.isSelected = isFollowed
    }

    /**
     * Drops a pending anchor decision so it does not run against a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        delayHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * A missing user name becomes an empty string in the formatted text. setCompoundDrawables
     * draws with each drawable's own bounds, so each icon is first given its minimum size; a null
     * drawable leaves that side empty.
     */
    private fun setStateString(state: BottleState) {
        val name = matchAnchorInfo?.anchorInfo?.userName ?: ""
        binding.tvDescription.visibility = View.VISIBLE
        when (state) {
            BottleState.VIEWING -> {
                val drawVote = ResourceUtils.instance.getDrawable(R.drawable._mz_drawable_user_card_pass)
                drawVote?.setBounds(0, 0, drawVote.minimumWidth, drawVote.minimumHeight)
                binding.tvDescription.setCompoundDrawables(drawVote, null, null, null)
                binding.tvDescription.text = context.getString(R.string.text_bottle_state_matching, name)
            }
            BottleState.LIKED -> {
                val drawVote = ResourceUtils.instance.getDrawable(R.drawable.__mz_drawable_user_card_vote_true)
                drawVote?.setBounds(0, 0, drawVote.minimumWidth, drawVote.minimumHeight)
                binding.tvDescription.setCompoundDrawables(drawVote, null, null, null)
                binding.tvDescription.text = context.getString(R.string.text_bottle_state_liked, name)
            }
            BottleState.DISCORD -> {
                val drawDiscord = ResourceUtils.instance.getDrawable(R.drawable._mz_drawable_matching_discord)
                drawDiscord?.setBounds(0, 0, drawDiscord.minimumWidth, drawDiscord.minimumHeight)
                binding.tvDescription.setCompoundDrawables(drawDiscord, null, null, null)
                binding.tvDescription.text = context.getString(R.string.text_bottle_state_disliked, name)
            }
        }
    }

    /**
     * A null AnchorInfo leaves the card in the cleared state from restoreViews, with the loading
     * animation still showing and no matching started.
     */
    private fun setupViews(anchorInfo: AnchorInfo?) {
        if (anchorInfo == null) return
        binding.lottieLike.progress = 0f
        binding.lottieLoading.visibility = View.VISIBLE
        binding.tvNameAndAge.text = anchorInfo.nameAndAge
        binding.tvCountry.text = anchorInfo.country
        binding.ivAvatar.loadImage(anchorInfo.avatar, resId = R.drawable._mz_drawable_user_avatar_placeholder)
        binding.ivAnchorCover.loadImage(anchorInfo.coverUrl, resId = R.drawable._mz_drawable_discord_bg)
        buildAnchorIntroduction()
    }

    // After a random delay, decides whether the anchor likes the user.
    private fun startAnchorStrategy(matchAnchorInfo: MatchAnchorInfo) {
        // nextLong's upper bound is exclusive, so the delay is 3000 to 5999 ms.
        val randomDelay = Random.nextLong(3000, 6000)
        delayHandler.postDelayed(object : Runnable {
            override fun run() {
                // A missing price counts as 60. The anchor can refuse only when the gems balance
                // is above the price: an anchor with state 1 always likes, and others like when
                // nextInt(0, 10) returns 0 to 8, nine chances in ten. A balance at or below the
                // price always gives a like. For example, price 60, balance 100, state 0 and a
                // roll of 9 give a dislike.
                val money = matchAnchorInfo.anchorInfo?.videoChatPrice ?: 60
                if (AccountManager.instance.account.gemsBalance > money) {
                    val shouldLike = Random.nextInt(0, 10) <= 8
                    val anchorState = matchAnchorInfo.anchorInfo?.let { it.state == 1 } ?: false
                    if (anchorState) {
                        updateLikeUserState(true)
                    } else {
                        updateLikeUserState(shouldLike)
                    }
                } else {
                    updateLikeUserState(true)
                }
            }
        }, randomDelay)
    }

    /**
     * The countdown starts with 12 and the cover is hidden so the player area shows.
     */
    private fun startMatching() {
        if (isMatchingStarted) return
        isMatchingStarted = true
        matchAnchorInfo?.let { startAnchorStrategy(it) }
        setStateString(BottleState.VIEWING)
        binding.ivAnchorCover.visibility = GONE
        binding.countdownMatch.start(12)
        binding.countdownMatch.visibility = VISIBLE
        binding.lottieLoading.visibility = View.GONE
    }

    /**
     * A like pauses the countdown, while a dislike leaves it running toward onFinish. Either way
     * the anchor side is marked as decided before the match check.
     */
    internal fun updateLikeUserState(isLikeUser: Boolean) {
        if (isLikeUser) {
            this.isLikeUser = true
            setStateString(BottleState.LIKED)
            binding.countdownMatch.pause()
            matchAnchorInfo?.anchorInfo?.let { onEventListener?.onLike(it) }
        } else {
            this.isLikeUser = false
            setStateString(BottleState.DISCORD)
            matchAnchorInfo?.anchorInfo?.let { onEventListener?.onDislike(it) }
        }
        this.isAnchorSelected = true
        checkIfNeedGoMatchFragment()
    }

    /**
     * Cancels the pending anchor decision, puts back the placeholder cover and releases the
     * attached player.
     */
    fun release() {
        delayHandler.removeCallbacksAndMessages(null)
        binding.ivAnchorCover.setImageResource(R.drawable._mz_drawable_discord_bg)
        binding.playerView.player?.release()
    }

    /**
     * Returns the flags, transforms and controls to the fresh-card state, including the
     * translations, scales and alphas changed by likedAnimation and discardAnimation. The player
     * is stopped but kept for reuse, and setMatchAnchor relies on this reset before each new card.
     */
    fun restoreViews() {
        matchAnchorInfo = null
        isLikeUser = false
        isLikeAnchor = false
        isUserSelected = false
        isAnchorSelected = false
        isMatchingStarted = false
        binding.ivAnchorCover.visibility = View.VISIBLE
        binding.countdownMatch.reset()
        binding.ivDiscard.visibility = View.GONE
        binding.tvNameAndAge.text = ""
        binding.lottieLike.progress = 0f
        binding.btnDiscard.alpha = 1f
        binding.btnDiscard.scaleY = 1f
        binding.btnDiscard.scaleX = 1f
        binding.btnDiscard.translationX = 0f
        binding.lottieLike.alpha = 1f
        binding.lottieLike.scaleY = 1f
        binding.lottieLike.scaleX = 1f
        binding.lottieLike.translationX = 0f
        binding.btnLike.translationX = 0f
        binding.playerView.player?.stop()
        binding.playerView.visibility = View.INVISIBLE
        delayHandler.removeCallbacksAndMessages(null)
        binding.btnDiscard.setImageResource(R.drawable._mz_drawable_matching_discord_accent)
        binding.btnDiscard.isClickable = true
        binding.btnLike.visibility = View.VISIBLE
        binding.btnLike.isClickable = true
        binding.btnLike.isSelected = false
        binding.ivReport.isClickable = true
        binding.tvDescription.visibility = View.GONE
        binding.countdownMatch.stop()
        binding.countdownMatch.reset()
        setFollowState(false)
        binding.lottieLoading.visibility = View.VISIBLE
    }

    /**
     * The order matters because restoreViews sets matchAnchorInfo to null, so it must run before
     * the new value is stored.
     */
    fun setMatchAnchor(matchAnchorInfo: MatchAnchorInfo) {
        restoreViews()
        this.matchAnchorInfo = matchAnchorInfo
        setupViews(matchAnchorInfo.anchorInfo)
    }

    /**
     * Ignores follow updates meant for another user. Two null ids compare equal, and then the
     * button is set to unfollowed because followed counts only when it equals 1.
     */
    fun updateFollowState(anchorInfo: AnchorInfo?) {
        val previous = matchAnchorInfo?.anchorInfo?.userId
        val current = anchorInfo?.userId
        if (previous != current) return
        setFollowState(anchorInfo?.followed == 1)
    }

    /**
     * Direct button taps; report and follow taps are sent only here.
     */
    interface OnBottleClickListener {
        fun onFollowClick(anchorInfo: AnchorInfo)
        fun onLikeClick(anchorInfo: AnchorInfo)
        fun onReportClick(anchorInfo: AnchorInfo)
        fun onDiscardClick(anchorInfo: AnchorInfo)
    }

    /**
     * Outcome events; onMatchConfirmed is sent only when both the user and the anchor have liked.
     */
    interface OnBottleEventListener {
        fun onFollow(anchorInfo: AnchorInfo)
        fun onLike(anchorInfo: AnchorInfo)
        fun onMatchConfirmed(anchorInfo: AnchorInfo)
        fun onDislike(anchorInfo: AnchorInfo)
        fun onDiscard(anchorInfo: AnchorInfo)
        fun onCountdownTimeout(anchorInfo: AnchorInfo)
    }
}
