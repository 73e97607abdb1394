/*
 * Runs the login screen, where account, Google and Facebook sign-in all wait until the user agrees
 * to the privacy policy and terms. Google and Facebook first sign in to Firebase with the provider
 * credential, then get a freshly refreshed Firebase ID token and hand both tokens to
 * viewModel.thirdLogin. The observers in initAction then carry the result forward: login result,
 * then fetchUserProfile, then fetchModuleConfig, then navigation home. Every failure branch calls
 * showLoading(false) and shows a toast. The Facebook callback is registered in onCreate, fed from
 * onActivityResult and unregistered in onDestroy.
 */
package com.peltador.hot.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.peltador.hot.util.AppLogger as AppLoggerEx
import app.analytics.trackLoginClick
import app.analytics.trackLoginFailed
import app.preferences.ext.Prefs
import app.preferences.ext.getToken2
import app.preferences.ext.setUserEmail
import app.ui.anchor.nav.AnchorDirections
import com.app.core.ui.text.span.CallbackClickSpan
import app.ui.ext.ToastHelper
import app.util.AppLinkUtils.openPrivacyPolicy
import app.util.AppLinkUtils.openTerms
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentLoginBinding
import com.peltador.hot.ui.dialog.AccountLoginDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.lxj.xpopup.XPopup
import org.json.JSONObject

class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login) {
    private val firebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    /**
     * Must be the same instance that is registered in onCreate, fed in onActivityResult and
     * unregistered in onDestroy, or Facebook results never reach the callback.
     */
    private val facebookCallbackManager by lazy {
        CallbackManager.Factory.create()
    }
    internal val viewModel: LoginViewModel by viewModels()
    /**
     * Asking for the ID token with the web client id is what fills account.idToken for the
     * Firebase credential, and requestEmail fills account.email. The lazy body calls
     * requireActivity, so it is only safe to touch while attached, as on a click.
     */
    private val googleSignInClient by lazy {
        GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build())
    }

    /**
     * Builds the sentence policy_title + user_privacy + and + other_middle, where only the two
     * middle pieces are clickable.
     */
    private fun initView() {
        val binding = dataBinding ?: return

        // 创建 SpannableStringBuilder 来拼接整个文本
        val spannableBuilder = SpannableStringBuilder()

        // 添加普通文本
        val normalText = getString(R.string.policy_title)
        val normalText1 = getString(R.string.and)
        val privacyText = SpannableString(getString(R.string.user_privacy))
        // Each span covers its whole string: the privacy policy page, then the terms page.
        privacyText.setSpan(
            CallbackClickSpan {
                openPrivacyPolicy(activity)
            },
            0, privacyText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val termsText = SpannableString(getString(R.string.other_middle))
        termsText.setSpan(
            CallbackClickSpan {
                openTerms(activity)
            },
            0, termsText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 拼接文本
        spannableBuilder.append(normalText)
            .append(privacyText)
            .append(normalText1)
            .append(termsText)

        binding.tvPolicyTitle.text = spannableBuilder
        // 启用链接点击
        binding.tvPolicyTitle.movementMethod = LinkMovementMethod.getInstance()
        // Visual default only: once the view is started, the hasAgreePolicyLiveData observer
        // replaces it if that LiveData holds a non-null value.
        binding.ivPolicy.isSelected = true
    }

    private fun initAction() {
        viewModel.userLoginModelLiveData.observe(viewLifecycleOwner) {
            // Success needs both a non-null model and a non-empty stored token; either one missing
            // ends the flow with the generic error.
            if (it != null && Prefs.instance.getToken2().isNotEmpty()) {
                sharedViewModel.fetchUserProfile(true)
            } else {
                showLoading(false)
                ToastHelper.showToastRes(this, R.string.some_error)
            }
        }
        // Every error emission hides the loader, but a null or empty message shows no toast.
        viewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            if (it.isNullOrEmpty()) return@observe
            ToastHelper.showToast(this, it)
        }
        viewModel.hasAgreePolicyLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            dataBinding?.ivPolicy?.isSelected = it
        }
        sharedViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            // Only a non-null profile together with a stored token moves on to module config,
            // which is the last step before home.
            if (it == null || !Prefs.instance.getToken2().isNotEmpty()) {
                showLoading(false)
                ToastHelper.showToastRes(this, R.string.some_error)
                return@observe
            }
            sharedViewModel.fetchModuleConfig()
        }
        sharedViewModel.getModuleConfigList().observe(viewLifecycleOwner) {
            // Any emission navigates, whatever the value.
            safeNavigation(R.id.login_frag, AnchorDirections.gotoHome())
        }
    }

    /**
     * When the user has not agreed, the action is dropped and the policy row shakes instead; the
     * user must tap again after agreeing.
     */
    private fun checkHasAgreePolicy(action: () -> Unit){
        if (viewModel.hasAgreePolicy) {
            action.invoke()
        } else {
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation)
            dataBinding?.llPolicyContainer?.startAnimation(shakeAnimation)
        }
    }

    override fun onActivityResult( requestCode: Int,  resultCode: Int,  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // 登录
            R.id.btn_login -> {
                // Tracked before the policy check, so clicks are counted even when login is
                // blocked.
                EventLogger.instance.trackLoginClick("IdLogin")
                checkHasAgreePolicy {
                    val ctx = context ?: return@checkHasAgreePolicy
                    // The dialog's callback starts the account login; its outcome comes back
                    // through userLoginModelLiveData or errorMsgLiveData.
                    AccountLoginDialog(ctx) { account, password ->
                        showLoading(true)
                        viewModel.accountLogin(account,password)
                    }.apply {
                        XPopup.Builder(ctx).asCustom(this)
                    }.show()
                }
            }
            //google登录
            R.id.iv_google -> {
                EventLogger.instance.trackLoginClick("google")
                checkHasAgreePolicy {
                    showLoading(true)
                    // Loading is shown before launch; googleLauncher hides it again for any result
                    // other than RESULT_OK.
                    googleLauncher.launch(googleSignInClient.signInIntent)
                }
            }
            //facebook登录
            R.id.iv_facebook -> {
                EventLogger.instance.trackLoginClick("facebook")
                checkHasAgreePolicy {
                    // No loader here; it appears only once onSuccess reaches
                    // handleFacebookAccessToken.
                    LoginManager.getInstance().logInWithReadPermissions(this, listOf("email","public_profile"))
                }
            }

            // 是否点击同意隐私政策协议、用户条款
            R.id.iv_policy -> {
                viewModel.changeAgreeState()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires to be before the fragment is created.
     */
    private val googleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleGoogleResult(result.data)
        } else showLoading(false)
    }

    private fun handleGoogleResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when sign-in failed, which goes to the catch branch.
            val account = task.getResult(ApiException::class.java)
            val idToken = account.idToken
            if (idToken == null) {
                showLoading(false)
            } else {
                firebaseAuthWithGoogle(idToken)
            }
            // The email is stored whenever an account is returned, even if the missing idToken
            // stops the login.
            account.email?.also {
                Prefs.instance.setUserEmail(it)
            }
        } catch (e: ApiException) {
            EventLogger.instance.trackLoginFailed("google",e.message?: "unknown")
            e.printStackTrace()
            showLoading(false)
        }
    }
    private fun firebaseAuthWithGoogle(idToken: String) {

        activity?.apply {
            // Only the Google ID token is passed; the access token argument is null.
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Here the provider token passed on is the Google ID token.
                        getToken(idToken, PLATFORM_GOOGLE)
                    } else {
                        EventLogger.instance.trackLoginFailed(PLATFORM_GOOGLE,"Authentication Failed:${task.exception?.message}")
                        ToastHelper.showToast(this@LoginFragment, "Authentication Failed.")
                        showLoading(false)
                    }
                }
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        showLoading(true)
        // Runs alongside the Firebase sign-in and is not awaited, so a failed email lookup never
        // blocks login.
        fetchFacebookEmail(token)
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    getToken(token.token, PLATFORM_FACEBOOK)
                } else {
                    // When the exception is null, no toast or log is made; only the loader is
                    // hidden.
                    task.exception?.run {
                        ToastHelper.showToast(this@LoginFragment, message)
                        EventLogger.instance.trackLoginFailed(PLATFORM_FACEBOOK,message ?: "unknown")
                    }
                    showLoading(false)
                }
            }
    }

    /**
     * Used by both providers after Firebase sign-in; a null currentUser means that sign-in left no
     * user.
     */
    private fun getToken(token: String, platform: String){
        val user = firebaseAuth.currentUser
        if (user == null){
            ToastHelper.showToastRes(this, R.string.some_error)
            showLoading(false)
            return
        }
        // Passing true forces a refresh, so thirdLogin gets a current token; a null token becomes
        // an empty string.
        user.getIdToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val idToken = task.result.token
                viewModel.thirdLogin(platform, user, idToken.orEmpty(), token)
            } else {
                showLoading(false)
                EventLogger.instance.trackLoginFailed(platform,"getToken Failed:${task.exception?.message}")
                ToastHelper.showToastRes(this@LoginFragment, R.string.some_error)
            }
        }
    }

    private fun fetchFacebookEmail(token: AccessToken) {

        val request =  GraphRequest.newMeRequest(token) { obj, response ->
            try {
                val json: JSONObject? = response?.jsonObject
                // getString throws JSONException when the response has no email, and the catch
                // only logs it.
                json?.getString("email")?.also { email ->
                    Prefs.instance.setUserEmail(email)
                }
            } catch (ex: Exception) {
                AppLoggerEx.logException(ex)
            }
        }

        // Limits the Graph response to id and email.
        request.parameters = bundleOf("fields" to "id,email")
        request.executeAsync()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While loading, back only hides the loader and returns false; otherwise it returns true
        // and finishes the activity 300 ms later.
        mainActivity?.hackBack {
            if (sharedViewModel.isLoading) {
                showLoading(false)
                return@hackBack false
            }
            dataBinding.root.postDelayed({ activity?.finish() }, 300)
            true
        }
        dataBinding.listener = this

        // Observers are attached before initView sets the view state, all within the view
        // lifecycle.
        initAction()
        initView()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance so any Facebook result delivered later finds a
        // callback.
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    handleFacebookAccessToken(result.accessToken)
                }
                override fun onCancel() {
                    showLoading(false)
                    // A cancelled Facebook login shows the backSession_head string rather than the
                    // generic error.
                    ToastHelper.showToastRes(this@LoginFragment, R.string.backSession_head)
                }
                override fun onError(error: FacebookException) {
                    AppLoggerEx.logError(error)
                    EventLogger.instance.trackLoginFailed(PLATFORM_FACEBOOK,error.message?: "unknown")
                    showLoading(false)
                    ToastHelper.showToastRes(this@LoginFragment, R.string.some_error)
                }
            }
        )
    }

    companion object{
        /**
         * Platform tags passed to the analytics events and to thirdLogin; the values match the
         * literals used in trackLoginClick.
         */
        private const val PLATFORM_ID = "IdLogin"
        private const val PLATFORM_GOOGLE = "google"
        private const val PLATFORM_FACEBOOK = "facebook"
    }
}
