/*
 * Loads an anchor's profile and media for a detail screen, first from the local database and then
 * from three concurrent repository requests, and publishes each result through LiveData.
 * setAnchorId starts the load. The detail LiveData feeds both getAnchorInfo and the derived
 * languages string, so followAnchor returns early until a detail with non-null info has been
 * published. Loading and error states have their own streams. Following updates the cached info
 * and the followed flag only when the repository reports success.
 */
package com.peltador.hot.ui.home.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.AnchorDetail
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.ui.ext.SingleLiveEvent
import com.peltador.hot.util.AppLogger
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AnchorDetailViewModel : ViewModel() {
    private val anchorRepository = RepositoryProvider.anchorRepository

    /**
     * Turns the comma-separated language tags into comma-joined display names. For example,
     * "en,zh,en" becomes the set {en, zh} and then "English,Chinese" under an English default
     * locale. Null info or null languages give "".
     */
    private fun anchorLanguages(anchorInfo: AnchorInfo?): String {
        val languages =
            anchorInfo?.languages?.split(",".toRegex())?.toSet() ?: return ""
        if (languages.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        // Names are deduplicated again after mapping, since distinct tags can share a display
        // name. No comma is added after the last name.
        val displayLanguages = languages.map {
            Locale.forLanguageTag(it).displayLanguage
        }.toSet()
        displayLanguages.forEachIndexed { index, s ->
            sb.append(s)
            if (index != displayLanguages.size - 1) {
                sb.append(',')
            }

        }
        return sb.toString()
    }

    private fun fetchAnchorDetails(anchorId: String) {
        // Any failure during the load is logged, sent as an error message, and clears the loading
        // flag.
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            AppLogger.logError(ex)
            errorMessageLiveData.setValue(ex.message)
            showLoadingLiveData.postValue(false)
        }
        viewModelScope.launch(exceptionHandler) {
            //先加载数据库缓存数据
            val anchorInfo = AppDatabase.getInstance().anchorInfoDao().getAnchorInfo(anchorId)
            val anchorMediaInfoList = AppDatabase.getInstance().anchorMediaInfoDao().getMediaByUid(anchorId)
            // Cached rows are published first, so the screen fills before the network answers.
            _anchorDetailLiveData.value = AnchorDetail(anchorInfo,anchorMediaInfoList)
            _isFollowedLiveData.value = anchorInfo?.followed==1
            //没有数据就显示Loading
            if (anchorInfo==null || anchorMediaInfoList==null || anchorMediaInfoList.isEmpty()){
                showLoadingLiveData.postValue(true)
            }

            //获取主播信息
            val infoRequest = async() {
                anchorRepository.fetchAnchorInfo(anchorId).data
            }
            //获取作品集
            val albumsRequest = async {
                anchorRepository.fetchAnchorAlbum(anchorId).data?.items?: ArrayList()
            }
            //获取视频
            val videosRequest = async {
                anchorRepository.fetchAnchorVideo(anchorId).data?.items?: ArrayList()
            }

            val response = infoRequest.await()

            val albumResponse = albumsRequest.await()

            val videoResponse = videosRequest.await()

            // Albums come before videos in the combined media list. A null info response is
            // published as is and marks the anchor unfollowed.
            _anchorDetailLiveData.value = AnchorDetail(response, albumResponse+videoResponse)
            _isFollowedLiveData.value = response?.followed==1
            showLoadingLiveData.postValue(false)
        }
    }

    val errorMessageLiveData = SingleLiveEvent<String>()
    val showLoadingLiveData = SingleLiveEvent<Boolean>()

    private val _anchorDetailLiveData = MutableLiveData<AnchorDetail>()

    private val _isFollowedLiveData = SingleLiveEvent<Boolean>(false)
    val isFollowedLiveData: LiveData<Boolean> = _isFollowedLiveData

    val anchorLanguagesLiveData = _anchorDetailLiveData.map { it.anchorInfo }.map {
        anchorLanguages(it)
    }

    fun getAnchorDetailLiveData(): LiveData<AnchorDetail> {
        return _anchorDetailLiveData
    }

    fun getAnchorInfo(): AnchorInfo? {
        return getAnchorDetailLiveData().value?.anchorInfo
    }

    /**
     * Changes the followed field in place on the cached AnchorInfo, so later reads through
     * getAnchorInfo match the new state.
     */
    fun followAnchor(follow:Boolean) = viewModelScope.launch{
        val anchorInfo = getAnchorInfo() ?: return@launch
        showLoadingLiveData.postValue(true)
        val success = anchorRepository.followAnchor(follow,anchorInfo.userId)
        if (success){
            anchorInfo.followed=if(follow)1 else 0
            _isFollowedLiveData.postValue(follow)
        }
        showLoadingLiveData.postValue(false)
    }

    /**
     * fetchAnchorDetails launches its own coroutine, so the returned job completes right after
     * starting it and does not track the load.
     */
    fun setAnchorId(anchorId: String) = viewModelScope.launch{
        fetchAnchorDetails(anchorId)
    }

    fun block(uid: String) = anchorRepository.blockAnchor(uid)

    fun report(uid: String, type: Int, trim: String) = anchorRepository.reportAnchor(uid,type,trim)
}
