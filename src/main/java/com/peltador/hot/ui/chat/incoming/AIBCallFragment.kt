/*
 * Shows an incoming call screen for the anchor given in the navigation arguments. On creation it
 * raises a stored daily count and clears the app-scoped GlobalCallViewModel. Answering asks that
 * view model to create a call, and the result returns through LiveData observed in initAction: a
 * started call navigates to anchor calling, while an error shows a toast and closes the screen.
 * Hangup notifies AiaAibViewModel, logs the event and closes the screen; timeout only closes it.
 */
package com.peltador.hot.ui.chat.incoming

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.trackAibAnswerClick
import app.analytics.trackAibCallShown
import app.analytics.trackHangupAibClick
import app.calling.nav.AnchorCallingDirections
import app.preferences.ext.Prefs
import app.preferences.ext.getAibLastDayCount
import app.preferences.ext.setAibLastDayCount
import app.ui.ext.showFragmentToast as showToast
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.ui.AiaAibViewModel
import com.peltador.hot.ui.GlobalCallViewModel
import com.peltador.hot.util.extensions.appViewModels

class AIBCallFragment : AbsCallFragment() {

    private val viewModel by appViewModels<GlobalCallViewModel>()
    private val aiaAibViewModel by appViewModels<AiaAibViewModel>()

    private val navArgs by navArgs<AIBCallFragmentArgs>()

    override val currentDestinationId: Int
        get() = R.id.AIBCallFragment

    override val anchorInfo: AnchorInfo
        get() = navArgs.anchorInfo

    override val isAutoAnswer: Boolean
        get() = navArgs.isAutoAnswer

    override val callType: Int
        get() = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the count and writes it back plus one each time onCreate runs, so a stored 3
        // becomes 4.
        Prefs.instance.setAibLastDayCount(Prefs.instance.getAibLastDayCount() + 1)
        // Runs in onCreate, before onViewCreated attaches the LiveData observers.
        viewModel.clearData()
        EventLogger.trackAibCallShown(anchorInfo.userId, isAutoAnswer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
    }

    private fun initAction() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one. Null values are skipped, so an empty LiveData
        // triggers neither navigation nor a toast.
        viewModel.startCallLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            safeNavigation(
                currentDestinationId,
                AnchorCallingDirections.gotoAnchorCalling(it, callType, anchorInfo, showCallCard)
            )
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            showToast(it)
            navigateUp(currentDestinationId)
        }
    }

    // 回答
    override fun answer() {
        EventLogger.trackAibAnswerClick(anchorInfo.userId, isAutoAnswer)
        // Nothing navigates here; the screen changes only when startCallLiveData or
        // errorMessageLiveData emits.
        viewModel.createCall(anchorInfo, callType)
    }

    // 挂断
    override fun hangup() {
        aiaAibViewModel.aibReject()
        EventLogger.trackHangupAibClick(anchorInfo.userId)
        navigateUp(currentDestinationId)
    }

    // 超时挂断
    override fun timeout() {
        // Unlike hangup, a timeout neither calls aibReject nor logs a hangup event.
        navigateUp(currentDestinationId)
    }

}
