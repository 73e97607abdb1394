/*
 * Answers a robot call inside viewModelScope by first marking the FakeVideo's user as answered in
 * the local database and then passing the video to the call repository. Both steps run in one
 * coroutine, in that order.
 */
package com.peltador.hot.ui.chat.incoming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.launch

internal class AIACallViewModel : ViewModel() {


    private val callRepository = RepositoryProvider.instance.callRepository

    fun answerRobot(videoVirtualEntity: FakeVideo) {
        viewModelScope.launch {
            val dao = AppDatabase.getInstance().fakeVideoDao()
            dao.setAnswered(videoVirtualEntity.userId)
            callRepository.answerRobot(videoVirtualEntity)
        }

    }

}
