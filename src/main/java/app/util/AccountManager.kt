/*
 * A process-wide singleton that holds the signed-in user's account (wallet) and profile, the
 * purchasable SKU list, heartbeat restriction flags and server payment and support switches.
 * Checks read through getAccount(), which falls back to a fresh default when nothing is stored.
 * The consume and spend methods write only through the stored wallet, so they change nothing until
 * setAccount has run. clear() drops only the account and user; the SKU list, flags and switches
 * keep their values.
 */
package app.util

import com.peltador.hot.data.entity.ReportEntity
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.user.User
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.database.AppDatabase
import com.live.message.IMKit

/**
 * 账户、用户状态、套餐等管理中心
 */
object AccountManager {
    val instance: AccountManager
        get() = this

    // 账户信息
    private var wallet: UserAccount? = null
    /**
     * When no account is stored this returns a new default each call, so writes through it are
     * lost; the mutators below write through wallet?. instead.
     */
    fun getAccount(): UserAccount = wallet ?: UserAccount()
    fun setAccount(auth: UserAccount) {
        wallet = auth
    }

    /** The account as read by callers that use the property form. */
    val account: UserAccount
        /**
         * The JvmName gives Java callers account(), since the default getter name would clash on
         * the JVM with the getAccount() function.
         */
        @JvmName("account") get() = getAccount()

    fun isPaid() = getAccount().isPaid

    // 当前用户
    private var user: User? = null
    fun getCurrentUser(): User = user ?: User()
    fun setCurrentUser(user: User) {
        this.user = user
    }

    val currentUser: User
        /**
         * Renamed for the same reason as account: a getter named getCurrentUser would clash with
         * the function.
         */
        @JvmName("currentUser") get() = getCurrentUser()

    // 所有支付商品信息
    @get:JvmName("iabSkuList")
    val iabSkus = mutableListOf<IabSkuEntity>()
    /**
     * Returns the same mutable list typed as read-only, so later changes made through iabSkus show
     * up here.
     */
    fun getIabSkus(): List<IabSkuEntity> = iabSkus

    /**
     * Resetting only these two fields makes getAccount() and getCurrentUser() hand out fresh
     * defaults afterwards.
     */
    fun clear() {
        wallet = null
        user = null
    }

    /**
     * 检查并消耗一次免费看直播进入机会（VIP 不消耗）
     * 返回 true 表示已消耗一次免费机会, VIP 或已用完时返回 false
     */
    fun consumeFreeOnCam(): Boolean {
        // The VIP check comes first, so a VIP never spends a free entry; for a non-VIP with
        // balance 3 the stored value becomes 2 and the call returns true, and with balance 0 it
        // returns false with nothing changed.
        if (getAccount().isVip) return false
        val freeBalance = getAccount().freeOnCamBalance
        if (freeBalance <= 0) return false
        wallet?.freeOnCamBalance = freeBalance - 1
        return true
    }

    /**
     * 检查并消耗一次免费BOTTLE机会（VIP 不消耗）
     * 返回 true 表示已消耗一次免费机会, VIP 或已用完时返回 false
     */
    fun consumeFreeBottle(): Boolean {
        if (getAccount().isVip) return false
        val bottleBalance = getAccount().freeBottleBalance
        if (bottleBalance <= 0) return false
        wallet?.freeBottleBalance = bottleBalance - 1
        return true
    }

    /**
     * 检查并消耗一次免费信息机会（VIP 不消耗）
     * 返回 true 表示已消耗一次免费机会, VIP 或已用完时返回 false
     */
    fun consumeFreeMessage(): Boolean {
        if (getAccount().isVip) return false
        val freeBalance = getAccount().freeMsgBalance
        if (freeBalance <= 0) return false
        wallet?.freeMsgBalance = freeBalance - 1
        return true
    }

    fun consumeLuckySpin() {
        // Returns with nothing changed when no wallet is stored or its spin count is null.
        val spins = wallet?.remainLuckySpins ?: return
        // A count at or below zero is clamped to 0 rather than decremented, so -2 becomes 0, while
        // 3 becomes 2.
        if (spins <= 0) {
            wallet?.remainLuckySpins = 0
            return
        }
        wallet?.remainLuckySpins = spins - 1
    }

    /**
     * A null spin count reads as 0.
     */
    val luckySpins: Int
        get() = getAccount().remainLuckySpins ?: 0

    fun getGemsBalance(): Long {
        return getAccount().gemsBalance
    }

    fun hasGemsBalanceAtLeast(price: Int): Boolean {
        // The Int price is widened to Long, and an equal balance passes: balance 100 and price 100
        // give true.
        return getGemsBalance() >= price
    }

    fun spendGems(cost: Int) {
        // Subtracts without comparing against the balance, so pair it with a check such as
        // hasGemsBalanceAtLeast first; with no stored wallet nothing is written.
        wallet?.gemsBalance = getAccount().gemsBalance - cost
    }

    /**
     * A blank or whitespace-only id counts as logged out.
     */
    fun isLoggedIn(): Boolean = getCurrentUser().userId.isNotBlank()

    /**
     * Must run in a coroutine; the user is blocked through IMKit first, so if that call throws, no
     * report row is inserted.
     */
    suspend fun reportUser(userId: String) {
        IMKit.blockUsers(arrayListOf(userId))
        AppDatabase.getInstance().reportDao().insert(ReportEntity(userId))
    }

    fun hasCallCards() = getAccount().callCardCount > 0

    fun callCardCount() = getAccount().callCardCount

    /**
     * Call cards apply only to unpaid accounts; a paid account gets false whatever its card count.
     */
    fun canUseCallCard() = !getAccount().isPaid && getAccount().callCardCount > 0

    /**
     * Either status field equal to 1 is enough.
     */
    fun isVipOrLifetime() = getAccount().vipStatus == 1 || getAccount().lifetimeVipStatus == 1

    fun canAfford(price: Int): Boolean {
        // Gives the same result as canPayWithGems: false for any paid account, otherwise balance
        // 80 with price 50 gives true.
        return !getAccount().isPaid && getGemsBalance() >= price
    }

    fun canPayWithGems(price: Int): Boolean =
        !getAccount().isPaid && getAccount().gemsBalance >= price

    fun hasSpendableGems(): Boolean = !getAccount().isPaid && getAccount().gemsBalance > 0

    /**
     * A fixed threshold of 60 gems, so 59 gives false and 60 gives true.
     */
    fun hasGemsBalance(): Boolean = getAccount().gemsBalance >= 60

    /**
     * Unlike the no-argument form, paid status is not checked; an audio call never uses a card.
     */
    fun canUseCallCard(isAudio: Boolean):Boolean = !isAudio && callCardCount() > 0
    fun hasFreeOnCam() = getAccount().isVip || getAccount().freeOnCamBalance > 0
    fun hasFreeMessages()= getAccount().isVip || getAccount().freeMsgBalance > 0
    fun hasFreeBottle()= isVipOrLifetime() || getAccount().freeBottleBalance > 0

    // Heartbeat state: restrictions on this user and the server clock (seconds).
    var isBanned = false
    var isLimitedCall = false
    var isLimitedMessage = false
    var limitedTime = 0L
    private var serverTime = 0L
    private var receptionMessages: List<*> = emptyList<Any>()

    /** A logged-in user whom no restriction keeps from calling. */
    val isCurrentUserAllowed: Boolean
        get() = isLoggedIn() && !isBanned && !isLimitedCall

    // Support and payment switches from the server config.
    private var whatsappSupport = ""
    private var chatSupport = ""
    private var isUsingTwoStepPay = false
    private var payWays: List<String> = emptyList()

    fun setWhatsappSupport(value: String) { whatsappSupport = value }
    fun setChatSupport(value: String) { chatSupport = value }
    fun setUsingTwoStepPay(value: Boolean) { isUsingTwoStepPay = value }
    fun setGlobalPaySwitch(ways: List<String>) { payWays = ways }
    /**
     * Matched case-insensitively against the list from setGlobalPaySwitch; an empty list gives
     * false.
     */
    fun shouldUseStripe1() = payWays.any { it.equals("stripe1", ignoreCase = true) }
    fun shouldUseDoimPay() = payWays.any { it.equals("doimpay", ignoreCase = true) }
    fun setServerTime(now: Long) { serverTime = now }
    fun setReceptionMessages(clients: List<*>) { receptionMessages = clients }

    // The members above under the names their callers use.
    fun setUser(user: User) = setCurrentUser(user)
    fun setUserWallet(account: UserAccount) = setAccount(account)
    fun getUserAccount() = getAccount()
    fun clearTokenInfo() = clear()
    fun isPaid2() = isPaid()
    fun isVip() = getAccount().isVip
    fun getIabSkuList() = getIabSkus()
    fun getGemsBalance2() = getGemsBalance()
    fun getCallCardCount() = callCardCount()
    fun getRemainLuckySpins() = luckySpins
    fun getRemainLuckySpins2() = luckySpins
    fun hasGemsAtLeast(gems: Int) = hasGemsBalanceAtLeast(gems)
    fun hasMinimumGems() = hasGemsBalance()
    fun hasCallCard() = hasCallCards()
    fun hasFreeMessage() = hasFreeMessages()
    fun canAffordGemsIfUnpaid(requiredGems: Int) = canAfford(requiredGems)
    /**
     * The flag is passed as the isAudio argument, so true always yields false.
     */
    fun resolveCallState(isCalled: Boolean) = canUseCallCard(isCalled)
    val hasFreeOnCam: Boolean
        get() = hasFreeOnCam()
    val isVipOrLifetime: Boolean
        /**
         * Renamed because the default getter name would clash with the isVipOrLifetime() function.
         */
        @JvmName("vipOrLifetime") get() = isVipOrLifetime()
}
