/*
 * Runs sign-in for a login screen. Each of the three login methods starts a coroutine in
 * viewModelScope and collects a flow from the account repository. On success it saves the returned
 * token in Prefs and posts the LoginModel; on failure it posts an error message. Policy-agreement
 * state is read from Prefs at construction, and changeAgreeState keeps the LiveData and Prefs in
 * step.
 */
package com.peltador.hot.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.trackLoginFailed
import app.analytics.trackLoginSuccess
import app.nav.directions.AppContextHolder.context
import app.preferences.ext.Prefs
import app.preferences.ext.getHasAgreePolicy2
import app.preferences.ext.setHasAgreePolicy
import app.preferences.ext.setToken
import app.repository.provider.RepositoryProvider
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.data.model.user.LoginModel
import com.peltador.hot.ui.ext.SingleLiveEvent
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger as LogUtil

class LoginViewModel : ViewModel() {

    private val accountRepository = RepositoryProvider.instance.accountRepository
    private val _userLoginModelLiveData = SingleLiveEvent<LoginModel>()
    private val _errorMsgLiveData = SingleLiveEvent<String?>()

    private val _hasAgreePolicyLiveData = MutableLiveData<Boolean?>()

    init {
        _hasAgreePolicyLiveData.value = Prefs.instance.getHasAgreePolicy2()
    }

    fun thirdLogin(
        platform: String, currentUser: FirebaseUser, resultToken: String, accessToken: String
    ) {
        viewModelScope.launch {
            accountRepository.loginWithFirebaseUser(platform, currentUser, resultToken, accessToken)
                .catch { t ->
                    LogUtil.reportError(t)
                    // A null throwable message is posted as-is here, whereas accountLogin and
                    // testLogin fall back to the sign_in_failed string.
                    _errorMsgLiveData.value = t.message
                    EventLogger.instance.trackLoginFailed(method = platform, reason = t.message ?: "unknown")
                }.collect {
                    // The token is written before the model is posted, so anything reacting to the
                    // login event can already read the stored token.
                    Prefs.instance.setToken(it.token)
                    _userLoginModelLiveData.value = it
                    EventLogger.instance.trackLoginSuccess(method = platform)
                }
        }
    }

    fun accountLogin(userId: String, pwd: String) {
        viewModelScope.launch {
            accountRepository.loginWithPassword(userId, pwd)
                .catch { t ->
                    LogUtil.reportError(t)
                    // Uses the app-wide context holder to resolve the localized fallback when the
                    // failure carries no message.
                    _errorMsgLiveData.value = t.message ?: context.getString(
                        R.string.sign_in_failed
                    )
                    EventLogger.instance.trackLoginFailed(method = "IdLogin", reason = t.message ?: "unknown")
                }.collect {
                    Prefs.instance.setToken(it.token)
                    _userLoginModelLiveData.value = it
                    EventLogger.instance.trackLoginSuccess(method = "IdLogin")
                }
        }
    }

    fun testLogin() {
        viewModelScope.launch {
            // Unlike the other two logins, failures here go to logError instead of reportError,
            // and neither outcome is tracked in analytics.
            accountRepository.testLogin()
                .catch { t ->
                    LogUtil.logError(t)
                    _errorMsgLiveData.value = t.message ?: context.getString(
                        R.string.sign_in_failed
                    )
                }.collect {
                    Prefs.instance.setToken(it.token)
                    _userLoginModelLiveData.value = it
                }
        }
    }

    val userLoginModelLiveData: LiveData<LoginModel>
        get() = _userLoginModelLiveData

    val errorMsgLiveData: LiveData<String?>
        get() = _errorMsgLiveData

    val hasAgreePolicyLiveData: LiveData<Boolean?>
        get() = _hasAgreePolicyLiveData

    /**
     * A null state, meaning nothing is stored yet, reads as not agreed.
     */
    val hasAgreePolicy: Boolean
        get() = _hasAgreePolicyLiveData.value ?: false

    fun changeAgreeState() {
        // Toggles from the null-safe hasAgreePolicy, so a null state becomes true: null reads as
        // false and flips to true, which is then posted and saved.
        val agree = !hasAgreePolicy
        _hasAgreePolicyLiveData.value = agree
        Prefs.instance.setHasAgreePolicy(agree)
    }

}
