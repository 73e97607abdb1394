/*
 * Single host activity that owns the navigation graph and routes app-wide events into screens and
 * dialogs. onCreate starts billing and the purchase view model, registers a destination listener,
 * handles any notification URI in the launch intent, then subscribes to LiveData from the shared
 * and purchase view models. Those observers keep account state, the global loading overlay and
 * navigation in step after logouts and purchases. Purchases start from the coin-store or
 * first-recharge popup and go through purchaseProduct, which stores a result callback that the
 * payment observers later invoke. currentDialog holds the open popup so those observers can close
 * it.
 */
package com.peltador.hot.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.adjust.sdk.Adjust
import app.nav.directions.AppNavDirections
import app.billing.BillingManager
import com.app.core.common.Md5Util
import app.ui.anchor.nav.AnchorDirections
import app.preferences.ext.Prefs
import com.app.core.support.AiHelpKit
import app.util.AccountManager
import app.util.RealmeCompat
import app.core.common.util.PicSelectHandler as ResourceUtils
import app.util.SoundPlayer
import com.app.core.util.StatusBarHelper
import app.ui.ext.ToastHelper
import app.ui.ext.getCurrentBaseFragment
import app.ui.ext.observeLatest
import com.google.gson.Gson
import com.peltador.hot.App
import com.peltador.hot.R
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.anchor.toAnchorInfo
import com.peltador.hot.data.model.config.GarriMexConfig
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.user.User
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.databinding.ActivityMainBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.sdk.download.DownloadManager
import com.peltador.hot.ui.dialog.billing.CoinStoreDialog
import com.peltador.hot.ui.dialog.billing.FirstRechargeDialog
import com.peltador.hot.ui.live.LiveStreamFragment
import com.peltador.hot.util.extensions.appViewModels
import com.peltador.hot.util.extensions.showPurchaseResult
import com.live.message.IMKit
import com.lxj.xpopup.core.BasePopupView
import app.widget.popup.builder.InputPopupBuilder
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger
import kotlin.LazyThreadSafetyMode

class MainActivity : AppCompatActivity() {

    val mainViewModel: MainViewModel by viewModels()

    val callViewModel: GlobalCallViewModel by appViewModels()

    val sharedViewModel: SharedViewModel by appViewModels()

    val aiaAibViewModel: AiaAibViewModel by appViewModels()

    private val purchaseViewModel: PurchaseViewModel by appViewModels()

    /**
     * Read from the App instance on every access. onCreate initializes it and onDestroy releases
     * it.
     */
    private val billingClient: BillingManager
        get() = (application as App).billingClientLifecycle

    /**
     * Set through hackBack. onBackPressed stops when this returns false. When it is null or
     * returns true, back handling goes on.
     */
    private var onHackBackListener: (() -> Boolean)? = null

    /**
     * Created on first use. onActivityResult forwards every result to it, so picker requests
     * started through it come back here.
     */
    val selectPicHandler: ResourceUtils by lazy(LazyThreadSafetyMode.NONE) { ResourceUtils(this) }

    /**
     * The popup opened by showCoinStoreDialog or showFirstChargeCoinDialog. It is dismissed and
     * cleared before a purchase starts, after a successful result and when the pay-channel screen
     * opens.
     */
    private var currentDialog: BasePopupView? = null

    /**
     * Replaced on each purchaseProduct call and not cleared after use. It receives false on a pay
     * error or failed result and true on success, so it can fire again for a later result.
     */
    private var onPurchaseSuccessListener: ((Boolean) -> Unit)? = null

    /**
     * The first access calls setContentView, so nothing can find the nav host until this is read.
     * onCreate reads it when setting lifecycleOwner.
     */
    val dataBinding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )
    }

    /**
     * Looks up the NavController each time. It throws IllegalStateException if the nav host view
     * has no controller yet.
     */
    val controller: NavController
        get() = findNavController(R.id.nav_host_fragment)

    /**
     * Opens the chat for userId's first conversation, but only from the anchor screen. It returns
     * early for several reasons: no conversations, no controller yet, no current destination, a
     * blocked destination, or anchor_frag missing from the back stack.
     */
    private fun handleMessageNotification(userId: String) = lifecycleScope.launch {
        val conversations = IMKit.getConversationById(userId)
        if (conversations.isEmpty()) return@launch
        // This probe only catches the IllegalStateException that the controller getter would
        // otherwise throw out of the coroutine.
        try {
            findNavController(R.id.nav_host_fragment)
        } catch (e: IllegalStateException) {
            return@launch
        }
        val navController = controller

        val from = navController.currentDestination ?: return@launch
        val fromId = from.id

        if (fromId in unAvailableJumpList) return@launch

        if (fromId != R.id.anchor_frag) {
            // popBackStack with inclusive=false leaves anchor_frag on top. If anchor_frag is not
            // in the back stack, nothing is popped, and the check below aborts.
            navController.popBackStack(R.id.anchor_frag, false)
        }
        if (navController.currentDestination?.id != R.id.anchor_frag) return@launch

        val conversation = conversations[0]
        val anchorInfo = conversation.toAnchorInfo()
        // The official account opens the official chat instead of an anchor chat.
        if (anchorInfo.userId == Prefs.officialId) {
            navController.navigate(AnchorDirections.toOfficial())
        } else {
            navController.navigate(AnchorDirections.toChat(anchorInfo))
        }
    }

    /**
     * Needs a data URI. Notifications are ignored during a call or while the live stream fragment
     * is shown. A notificationType of "message" goes to the chat, and any other or missing type is
     * treated as a deep link.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        if (LiveManager.isCalling()) {
            return
        }
        val fragment = getCurrentBaseFragment()
        if (fragment is LiveStreamFragment) {
            return
        }
        when (uri.getQueryParameter("notificationType")) {
            "message" -> {
                // A message notification without a userId parameter is dropped.
                val userId = intent.data?.getQueryParameter("userId") ?: return
                handleMessageNotification(userId)
            }
            else -> {
                // handle deep link
                handleDeepLink(this, uri = uri)
            }
        }
    }

    /**
     * ViewModel事件处理
     */
    private fun initViewModelAction() {
        setupCallDelegate(this)
        setupCallObservers(this)

        // Each profile emission stores the user, registers its id with Md5Util and fetches the
        // chat config again.
        sharedViewModel.userProfileLiveData.observe(this, object : Observer<User> {
            override fun onChanged(it: User?) {
                it ?: return
                AccountManager.setCurrentUser(it)
                Md5Util.setUserId(this@MainActivity, it.userId)
                aiaAibViewModel.fetchChatConfig()
            }
        })

        sharedViewModel.userWalletLiveData.observe(this, object : Observer<UserAccount> {
            override fun onChanged(it: UserAccount?) {
                it ?: return
                AccountManager.setAccount(it)

                // Runs on every wallet update while the account is VIP, so the two ad
                // conversations are removed again each time.
                if (it.isVip) {
                    // delete ad conversations
                    IMKit.deleteConversation("ad_conversation_reward")
                    IMKit.deleteConversation("ad_conversation_native")
                }
            }
        })

        // Any balance change looks for the next call with true, while destination changes pass
        // false.
        sharedViewModel.userBalanceLiveData.observe(this) {
            aiaAibViewModel.findNextCall(true)
        }

        // The overlay's visibility and the loading animation both follow this flag. Null emissions
        // leave them unchanged.
        sharedViewModel.getLoadingLiveData().observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                it ?: return
                dataBinding.clLoadingContainer.isVisible = it
                if (it) {
                    dataBinding.lottieLoading.playAnimation()
                } else {
                    dataBinding.lottieLoading.cancelAnimation()
                }
            }
        })

        sharedViewModel.getIabSkuListLiveData().observe(this, object : Observer<List<IabSkuEntity>?> {
            override fun onChanged(it: List<IabSkuEntity>?) {
                it ?: return
                AppLogger.log("IabSkuList: " + it.size)
            }
        })

        // The toast shows only when the account is banned. Every non-null value clears jobs and
        // goes to login. Popping to anchor_frag first puts login directly above the anchor screen,
        // and nothing happens if login is already showing.
        sharedViewModel.logoutIsBannedLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(isBanned: Boolean?) {
                isBanned ?: return
                if (isBanned) {
                    ToastHelper.showLongToast(this@MainActivity, R.string.account_has_been_suspended)
                }
                aiaAibViewModel.clearJobs()
                if (controller.currentDestination?.id == R.id.login_frag) {
                    return
                }
                controller.popBackStack(R.id.anchor_frag, false)
                controller.navigate(AnchorDirections.toLogin())
            }
        })

        // Any non-null value queries SKU details again, including false.
        sharedViewModel.syncGoogleIabSku.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                it ?: return
                billingClient.querySkuDetails()
            }
        })

        sharedViewModel.reportOrderLiveData.observe(this, object : Observer<String> {
            override fun onChanged(it: String?) {
                it ?: return
                purchaseViewModel.checkReportOrder(it)
            }
        })

        // Any non-null value, true or false, checks and uploads pending orders.
        sharedViewModel.receiveOfficialLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                it ?: return
                purchaseViewModel.checkAndUploadOrder(true)
            }
        })

        // Refreshing the wallet ends in the userWalletLiveData observer above, which updates
        // AccountManager.
        purchaseViewModel.fetchAccountLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                it ?: return
                sharedViewModel.fetchUserWallet()
            }
        })

        purchaseViewModel.billingNotReadyLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                it ?: return
                showLearnMore()
            }
        })

        // The callback and the loading reset happen even when the message is null or empty. Only
        // the toast depends on having text.
        purchaseViewModel.payErrorMsgLiveData.observe(this, object : Observer<String> {
            override fun onChanged(it: String?) {
                onPurchaseSuccessListener?.invoke(false)
                sharedViewModel.setLoading(false)
                if (it.isNullOrEmpty()) return
                ToastHelper.showMessage(this@MainActivity, it)
            }
        })

        // A null result goes to the failure branch just like false. On success, a null
        // currentIabSkuEntity returns early. That skips the pay config refresh, closing the popup,
        // leaving the coin store and the result screen.
        purchaseViewModel.purchaseResultLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                sharedViewModel.setLoading(false)
                if (it == true) {
                    ToastHelper.showToast(this@MainActivity, R.string.purchase_success)
                    onPurchaseSuccessListener?.invoke(true)
                    val current = purchaseViewModel.currentIabSkuEntity ?: return
                    // placement 3 is the first-recharge product
                    if (current.placement == 3) {
                        sharedViewModel.clearRewardProduct()
                    }
                    sharedViewModel.fetchPayConfig()
                    currentDialog?.dismiss()
                    currentDialog = null
                    val navController = controller
                    // Pops the coin store destination if it is on top, so the result screen does
                    // not stack over it.
                    if (navController.currentDestination?.id == R.id.coin_store_dialog) {
                        navController.navigateUp()
                    }
                    this@MainActivity.showPurchaseResult(isSuccess = true)
                } else {
                    ToastHelper.showToast(this@MainActivity, R.string.purchase_failed)
                    onPurchaseSuccessListener?.invoke(false)
                }
            }
        })

        // The popup is closed before the null check, so even a null emission closes it. The SKU is
        // passed to the pay-channel screen as a JSON string together with the current voucher.
        purchaseViewModel.goPayChannelLiveData.observe(this, object : Observer<IabSkuEntity> {
            override fun onChanged(t: IabSkuEntity?) {
                currentDialog?.dismiss()
                currentDialog = null
                t ?: return
                val navController = controller
                val jsonStr = Gson().toJson(t)
                navController.navigate(AppNavDirections.gotoPayChannel(jsonStr, purchaseViewModel.currentVoucher))
            }
        })

        // Purchase loading does not drive the overlay while the login screen is showing. A null
        // value hides the overlay.
        purchaseViewModel.loadingLiveData.observeLatest(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                val navController = controller
                if (navController.currentDestination?.id == R.id.login_frag) {
                    return
                }
                sharedViewModel.setLoading(t ?: false)
            }
        })
    }

    private fun showLearnMore() {
        ToastHelper.showToast(this, R.string.coming_soon)
    }

    /**
     * Pins the font scale to 1 on the configuration from newBase and wraps newBase in a context
     * built from it. If newBase is null, null is passed on.
     */
    override fun attachBaseContext(newBase: Context?) {
        val config = newBase?.resources?.configuration?.apply {
            // Force normal font size
            fontScale = 1f
        }
        super.attachBaseContext(config?.let {
            newBase.createConfigurationContext(it)
        } ?: newBase)
    }

    /**
     * A second guard on top of attachBaseContext. For example, a scale of 1.3 here gives resources
     * built from a configuration with scale 1.0. When the scale is already 1, the original
     * resources are returned.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration

        // Check if the current font scale needs to be adjusted
        if (configuration.fontScale != 1f) {
            // Reset the font scale
            configuration.fontScale = 1f
            // Create a new Resources object based on the adjusted configuration
            return baseContext.createConfigurationContext(configuration).resources
        }

        return resources
    }

    /**
     * Shows the overlay, then needs both the cached profile and the wallet. The wallet is only
     * checked for presence. The start callback hides the overlay and opens the chat whether
     * success is true or false.
     */
    fun gotoCustomerService() {
        sharedViewModel.setLoading(true)
        // garrimex
        val profile = sharedViewModel.userProfileLiveData.value
        val wallet = sharedViewModel.userWalletLiveData.value
        if (profile == null || wallet == null) {
            sharedViewModel.setLoading(false)
            return
        }
        val config = GarriMexConfig.ofAppPreference()
        AiHelpKit.instance.start(this, config, profile.userId, profile.userName, object : AiHelpKit.Callback {
            override fun onFinished(success: Boolean) {
                sharedViewModel.setLoading(false)
                AiHelpKit.instance.openChat(AccountManager.getCurrentUser())
            }

            override fun onProgress(progress: Long) {}
        })
    }

    /**
     * Passing null removes the listener.
     */
    fun hackBack(onHackBackListener: (() -> Boolean)?) {
        this.onHackBackListener = onHackBackListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectPicHandler.handleResult(requestCode, resultCode, data)
    }

    /**
     * The listener runs before the loading check, so it is called even while the overlay blocks
     * back. Otherwise the default back action runs 100 ms later, posted on the root view.
     */
    override fun onBackPressed() {
        if (onHackBackListener?.invoke() == false) {
            return
        }
        if (sharedViewModel.isLoading) {
            return
        }
        dataBinding.root.postDelayed({
            super.onBackPressed()
        }, 100L)
    }

    /**
     * The Realme fix runs before super.onCreate uses the saved bundle. Billing is initialized
     * before the purchase view model receives it. Reading dataBinding inflates the layout, and the
     * destination listener is posted so controller is resolved after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        RealmeCompat.fixBundleClassLoader(this, savedInstanceState)
        super.onCreate(savedInstanceState)

        DownloadManager.init(application)
        billingClient.initBillingClient()
        purchaseViewModel.init(billingClient)

        dataBinding.lifecycleOwner = this

        dataBinding.globalContainer.post {
            controller.addOnDestinationChangedListener { controller, destination, arguments ->
                AppLogger.log("addOnDestinationChangedListener: " + destination.label)
                // show message notifications only outside the listed destinations and when not calling
                sharedViewModel.showMessageNotify = destination.id !in unnecessaryList && !LiveManager.isCalling()
                if (destination.id !in unAvailableJumpList) {
                    aiaAibViewModel.findNextCall(false)
                }
            }
        }

        // Handles only the launch intent. Later intents come through onNewIntent.
        handleNotificationIntent(intent)

        initViewModelAction()

        StatusBarHelper.setDarkText(this, false)
    }

    override fun onDestroy() {
        billingClient.release()
        SoundPlayer.releasePool()
        super.onDestroy()
    }

    override fun onNavigateUp(): Boolean = controller.navigateUp()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    /**
     * Passes this activity so the purchase view model can start the billing flow from it.
     */
    fun payViaGooglePlay(iabSkuEntity: IabSkuEntity) {
        purchaseViewModel.payViaGooglePlay(iabSkuEntity, this)
    }

    /**
     * fromPage reaches the view model as currentPage. The listener given here replaces any earlier
     * one, even the default no-op.
     */
    fun purchaseProduct(
        iabSkuEntity: IabSkuEntity,
        voucherEntity: VoucherEntity? = null,
        onPurchaseSuccessListener: ((isSuccess: Boolean) -> Unit) = {},
        user: User? = null,
        isRobot: Boolean = false,
        fromWhere: String? = null,
        fromPage: String? = null,
    ) {
        this.onPurchaseSuccessListener = onPurchaseSuccessListener
        purchaseViewModel.purchaseProduct(this, iabSkuEntity, voucherEntity, user = user, isRobot = isRobot, fromWhere = fromWhere, currentPage = fromPage)
    }

    /**
     * The countdown is 0 when no value is cached, and the balance is read from AccountManager when
     * the popup opens. On purchase the popup closes first, then onPurchased becomes the callback
     * that the result observers invoke. Closing without buying looks for the next call.
     */
    fun showCoinStoreDialog(fromWhere: String, user: User? = null, voucher: VoucherEntity? = null, isRobot: Boolean = false, isCalling: Boolean = false, onPurchased: (Boolean) -> Unit = {}) {
        val countdown = sharedViewModel.getRewardCountdownLiveData().value ?: 0L
        val products = sharedViewModel.iabSkuList
        val dialog = CoinStoreDialog(
            context = this,
            userCoinsCount = AccountManager.getAccount().gemsBalance,
            iabSkuList = products,
            countdown = countdown,
            voucher = voucher,
            isCalling = isCalling,
            onClickPaymentHistory = { controller.navigate(AppNavDirections.gotoCoinDetail()) },
            onPurchase = {
                currentDialog?.dismiss()
                currentDialog = null
                purchaseProduct(iabSkuEntity = it, voucherEntity = voucher, onPurchaseSuccessListener = onPurchased, user = user, isRobot = isRobot, fromWhere = fromWhere, fromPage = "CoinStoreDialog")
            },
            dismiss = {
                aiaAibViewModel.findNextCall(false)
            }
        )
        currentDialog = dialog
        // The popup cannot be dismissed by touching outside it and is not destroyed on dismiss. It
        // is bound to the builder before show.
        val builder = InputPopupBuilder(this)
        builder.dismissOnTouchOutside(false)
        builder.isDestroyOnDismiss(false)
        builder.asCustom(dialog)
        dialog.show()
    }

    /**
     * Opens only when the SKU list has a placement-3 product, but it passes the whole list. Buying
     * from it installs the default no-op result callback.
     */
    fun showFirstChargeCoinDialog() {
        val products = sharedViewModel.iabSkuList
        products.firstOrNull { it.placement == 3 } ?: return
        val countdown = sharedViewModel.getRewardCountdownLiveData().value ?: 0L
        val rewardDetail = sharedViewModel.rewardDetail
        val dialog = FirstRechargeDialog(
            context = this,
            countdown = countdown,
            iabSkuList = products,
            rewardDetail = rewardDetail
        ) {
            currentDialog?.dismiss()
            currentDialog = null
            purchaseProduct(iabSkuEntity = it)
        }
        currentDialog = dialog
        val builder = InputPopupBuilder(this)
        builder.dismissOnTouchOutside(false)
        builder.isDestroyOnDismiss(false)
        builder.asCustom(dialog)
        dialog.show()
    }

    /**
     * unnecessaryList is unAvailableJumpList plus live_frag and call_reconnect_frag. Those two
     * hide message notifications but still allow next-call lookups and notification jumps.
     */
    companion object {
        // Destinations where no next call is looked up and message notifications do not navigate
        val unAvailableJumpList = listOf(
            R.id.online_tip_dialog,
            R.id.badge_dialog,
            R.id.male_profile_guide_frag,
            R.id.coin_store_dialog,
            R.id.switch_account_dialog,
            R.id.login_frag,
            R.id.plan_dialog,
            R.id.vip_setting_frag,
            R.id.become_vip_frag,
            R.id.dlg_acceptance_rate,
            R.id.video_share_frag,
            R.id.anchor_error_frag,
            R.id.calling_call_done_frag,
            R.id.call_proposal_frag
        )

        // Destinations where the message notification is hidden
        private val unnecessaryList = unAvailableJumpList + listOf(
            R.id.live_frag,
            R.id.call_reconnect_frag
        )
    }
}
