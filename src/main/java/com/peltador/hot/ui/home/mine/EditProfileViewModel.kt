/*
 * Keeps the profile being edited and publishes its birthday as a yyyy-MM-dd string through
 * birthdayLiveData, and fetches a storage credential response from the account repository. Setting
 * userProfile is what updates the birthday LiveData. getOssResponse suspends, so it must run in a
 * coroutine.
 */
package com.peltador.hot.ui.home.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.provider.RepositoryProvider
import app.util.DateUtils
import com.peltador.hot.data.model.api.AliyunSTSResponse
import com.peltador.hot.data.model.user.User
import com.peltador.hot.util.AppLogger as LogUtil
import java.text.SimpleDateFormat
import java.util.Locale

class EditProfileViewModel : ViewModel() {
    private val accountRepository = RepositoryProvider.instance.accountRepository

    private val _birthdayLiveData = MutableLiveData<String>()
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    val birthdayLiveData: LiveData<String>
        get() = _birthdayLiveData

    var userProfile: User? = null
        set(value) {
            field = value
            // A null profile or a null birthday returns here. The field is still stored, but the
            // birthday LiveData keeps its earlier value.
            val birthday = value?.birthday ?: return
            try {
                val tempDate = DateUtils.instance.parseDate(birthday, "yyyy-MM-dd")
                _birthdayLiveData.value = simpleDateFormat.format(tempDate)
            } catch (ex: Exception) {
                // If the birthday cannot be parsed, "0000-00-00" is published in place of a date.
                _birthdayLiveData.value = "0000-00-00"
            }
        }

    suspend fun getOssResponse(): AliyunSTSResponse? {
        // Any repository exception is logged and turned into null, so callers treat null as
        // failure.
        return try {
            accountRepository.getOssResponse()
        } catch (ex: Exception) {
            LogUtil.AppLogger.logError(ex)
            null
        }
    }
}
