/*
 * Holds the like state for one matched anchor card. One LiveData tracks the isLikeUser flag, the
 * other tracks the isLikeAnchor flag, and isBothLike is true only when both are set.
 * setMatchAnchorInfo is called for each new card: it resets isKnownAnchorState, starts a balance
 * fetch, and sets the user flag after a random delay when the info reports isLikeUser. likeAnchor
 * sets the anchor flag at once, then collects the repository flow to update isKnownAnchorState and
 * wait mode.
 */
package com.peltador.hot.ui.home.oncam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.repository.AccountRepository
import com.peltador.hot.repository.AnchorRepository
import com.peltador.hot.util.AppLogger
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnCamItemViewModel : ViewModel() {
    private var likeAnchorJob: Job? = null

    private val anchorRepository: AnchorRepository = RepositoryProvider.anchorRepository()
    private val accountRepository: AccountRepository = RepositoryProvider.accountRepository()

    //用户是否喜欢
    private val _isLikeUserLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isLikeUserLiveData: LiveData<Boolean>
        get() = _isLikeUserLiveData

    /**
     * Reads false until a value has been posted, so callers never get null.
     */
    val isLikeUser: Boolean
        get() = _isLikeUserLiveData.value ?: false

    //主播是否喜欢
    private val _isLikeAnchorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isLikeAnchorLiveData: LiveData<Boolean>
        get() = _isLikeAnchorLiveData

    val isLikeAnchor: Boolean
        get() = _isLikeAnchorLiveData.value ?: false

    // 是否处于预备模式
    internal var _isWaitMode: Boolean = true
    /**
     * Starts true and is changed only by likeAnchor responses: state 1 turns it false, and any
     * other state sets it back to true.
     */
    val isWaitMode: Boolean get() = _isWaitMode

    val isBothLike: Boolean get() = isLikeUser && isLikeAnchor  // 双边喜欢

    // 当前人是否已点过喜欢
    var isKnownAnchorState = false

    companion object {
        /**
         * These are the bounds for the delay in setMatchAnchorInfo. Random.nextLong excludes the
         * upper bound, so the delay ranges from 3000 to 5999 ms.
         */
        private const val MIN_MILLIS = 3 * 1000L
        private const val MAX_MILLIS = 6 * 1000L
    }

    /**
     * A null uid does nothing. Otherwise it launches fetchBalance, ignores the returned value, and
     * logs any exception instead of rethrowing it.
     */
    private fun reduceLimitTimes(uid: String?) {
        if (uid == null) return
        viewModelScope.launch {
            try {
                accountRepository.fetchBalance(uid)
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }
    }

    fun setMatchAnchorInfo(matchAnchorInfo: MatchAnchorInfo?) {
        isKnownAnchorState = false
        // This runs before the null check on the info; a null uid is handled inside
        // reduceLimitTimes.
        reduceLimitTimes(matchAnchorInfo?.uid)
        if (matchAnchorInfo == null) return
        if (matchAnchorInfo.isLikeUser()) {
            viewModelScope.launch {
                // This job is not stored, so setting another anchor does not cancel it; only
                // clearing viewModelScope stops it.
                delay(Random.nextLong(MIN_MILLIS, MAX_MILLIS))
                _isLikeUserLiveData.value = true
            }
        }
    }

    /**
     * The first argument to followAnchor is always true here, and failures are only logged.
     */
    fun followAnchor(uid: String) {
        viewModelScope.launch {
            try {
                anchorRepository.followAnchor(true, uid)
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }
    }

    fun likeAnchor(anchorInfo: MatchAnchorInfo?) {
        val uid = anchorInfo?.uid ?: return

        // 点击即变爱心
        _isLikeAnchorLiveData.value = true

        // Each call overwrites likeAnchorJob without cancelling the earlier job, so onCleared
        // cancels only the latest one directly.
        likeAnchorJob = viewModelScope.launch {
            anchorRepository.likeAnchor(uid)
                .catch {
                    AppLogger.e(it)
                }.collectLatest {
                    isKnownAnchorState = true
                    // For example, state 1 gives wait mode false, while state 0 gives true.
                    _isWaitMode = it.state != 1
                }
        }
    }

    override fun onCleared() {
        likeAnchorJob?.cancel()
        super.onCleared()
    }
}
