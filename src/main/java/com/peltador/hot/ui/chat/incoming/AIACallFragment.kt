/*
 * Shows an incoming call screen for the FakeVideo passed in the navigation arguments, and logs a
 * shown event when the fragment is created. On answer it logs analytics, asks AIACallViewModel to
 * mark the video answered, starts playback through RobotVideoController, and then navigates to the
 * robot calling destination after a random delay. Hangup and timeout both go through endCalling,
 * which notifies the app-scoped AiaAibViewModel and pops this destination; the two differ only in
 * the isAuto flag.
 */
package com.peltador.hot.ui.chat.incoming

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.trackAiaAnswerClick
import app.analytics.trackAiaCall
import app.analytics.trackMockAnswer
import app.calling.nav.RobotCallingDirections
import app.endcall.transition.RobotVideoController
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.ui.AiaAibViewModel
import com.peltador.hot.util.extensions.appViewModels
import kotlin.random.Random

class AIACallFragment : AbsCallFragment() {

    private val viewModel by viewModels<AIACallViewModel>()
    private val aiaAibViewModel by appViewModels<AiaAibViewModel>()

    private val navArgs by navArgs<AIACallFragmentArgs>()

    /**
     * Arguments are read only on first access, so this must not be touched before the fragment has
     * its arguments; onCreate is the earliest use here.
     */
    private val fakeVideo: FakeVideo by lazy {
        navArgs.fakeVideo
    }

    override val currentDestinationId: Int
        get() = R.id.AIACallFragment

    /**
     * Throws NullPointerException if the FakeVideo carries no anchorInfo, which answer() hits when
     * it logs the mock answer.
     */
    override val anchorInfo: AnchorInfo
        get() = fakeVideo.anchorInfo!!

    override val isAutoAnswer: Boolean
        get() = navArgs.isAutoAnswer

    /**
     * Fixed at 4 here, while AIBCallFragment returns 2.
     */
    override val callType: Int
        get() = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.trackAiaCall(fakeVideo.userId, isAutoAnswer)
    }

    // 回答
    override fun answer() {
        EventLogger.trackAiaAnswerClick(fakeVideo.userId, isAutoAnswer)
        EventLogger.trackMockAnswer(
            anchorInfo.userId,
            anchorInfo.role,
            anchorInfo.state
        )
        viewModel.answerRobot(fakeVideo)
        activity?.let { RobotVideoController.playVideo(it, fakeVideo.videoUrl, fakeVideo.userId) }

        // The delay comes from Random.nextLong(500, 1000), which excludes its upper bound, so
        // navigation waits between 500 and 999 ms.
        dataBinding.root.postDelayed({
            safeNavigation(
                currentDestinationId,
                RobotCallingDirections.gotoRobotCalling(fakeVideo),
                false,
                false,
                false
            )
        }, Random.nextLong(500, 1000))
    }

    // 挂断
    override fun hangup() {
        endCalling(false)
    }

    // 超时挂断
    override fun timeout() {
        endCalling(true)
    }

    private fun endCalling(isAuto: Boolean) {
        // navigateUp is called in both branches, so the screen still closes when hangupAIA throws,
        // and the exception is dropped.
        try {
            aiaAibViewModel.hangupAIA(fakeVideo, isAuto)
            navigateUp(currentDestinationId)
        } catch (e: Exception) {
            navigateUp(currentDestinationId)
        }
    }
}
