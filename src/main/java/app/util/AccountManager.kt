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
    // 账户信息
    private var account: UserAccount? = null
    /**
     * When no account is stored this returns a new default each call, so writes through it are
     * lost; the mutators below write through account?. instead.
     */
    fun getAccount(): UserAccount = account ?: UserAccount()
    fun setAccount(auth: UserAccount) {
        account = auth
    }

    fun isPaid() = getAccount().isPaid

    // 当前用户
    private var currentUser: User? = null
    fun getCurrentUser(): User = currentUser ?: User()
    fun setCurrentUser(user: User) {
        currentUser = user
    }

    // 所有支付商品信息
    private val iabSkus = mutableListOf<IabSkuEntity>()
    fun getIabSkus(): List<IabSkuEntity> = iabSkus

    /**
     * Only account and user are reset; the cached SKU list is kept.
     */
    fun clear() {
        account = null
        currentUser = null
    }

    /**
     * 检查并消耗一次免费看直播进入机会（VIP 不消耗）
     * 返回 true 表示已消耗一次免费机会, VIP 或已用完时返回 false
     */
    fun consumeFreeOnCam(): Boolean {
        if (getAccount().isVip) return false
        val freeBalance = getAccount().freeOnCamBalance
        if (freeBalance <= 0) return false
        // Only the stored account is decremented; with none set, the check reads a throwaway
        // default and nothing is kept.
        account?.freeOnCamBalance = freeBalance - 1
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
        account?.freeBottleBalance = bottleBalance - 1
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
        account?.freeMsgBalance = freeBalance - 1
        return true
    }

    /**
     * Does nothing when there is no account or the spin count is null; a negative count is reset
     * to 0.
     */
    fun consumeLuckySpin() {
        val spins = account?.remainLuckySpins ?: return
        if (spins <= 0) {
            account?.remainLuckySpins = 0
            return
        }
        account?.remainLuckySpins = spins - 1
    }

    val luckySpins: Int
        get() = getAccount().remainLuckySpins ?: 0

    fun getGemsBalance(): Long {
        return getAccount().gemsBalance
    }

    fun hasGemsBalanceAtLeast(price: Int): Boolean {
        return getGemsBalance() >= price
    }

    /**
     * No balance check here: callers must check first, or the balance can go negative.
     */
    fun spendGems(cost: Int) {
        account?.gemsBalance = getAccount().gemsBalance - cost
    }

    /**
     * The default User from getCurrentUser counts as logged out only if its userId is blank.
     */
    fun isLoggedIn(): Boolean = getCurrentUser().userId.isNotBlank()

    /**
     * The user is blocked in IM before the report row is written locally.
     */
    suspend fun reportUser(userId: String) {
        IMKit.blockUsers(arrayListOf(userId))
        AppDatabase.getInstance().reportDao().insert(ReportEntity(userId))
    }

    fun hasCallCards() = getAccount().callCardCount > 0

    fun callCardCount() = getAccount().callCardCount

    fun canUseCallCard() = !getAccount().isPaid && getAccount().callCardCount > 0

    fun isVipOrLifetime() = getAccount().vipStatus == 1 || getAccount().lifetimeVipStatus == 1

    fun canAfford(price: Int): Boolean {
        return !getAccount().isPaid && getGemsBalance() >= price
    }

    fun canPayWithGems(price: Int): Boolean =
        !getAccount().isPaid && getAccount().gemsBalance >= price

    fun hasSpendableGems(): Boolean = !getAccount().isPaid && getAccount().gemsBalance > 0

    /**
     * Fixed threshold of 60, independent of any price and of isPaid.
     */
    fun hasGemsBalance(): Boolean = getAccount().gemsBalance >= 60

    /**
     * Unlike canUseCallCard(), this ignores isPaid and only allows non-audio calls.
     */
    fun canUseCallCard(isAudio: Boolean):Boolean = !isAudio && callCardCount() > 0
    fun hasFreeOnCam() = getAccount().isVip || getAccount().freeOnCamBalance > 0
    fun hasFreeMessages()= getAccount().isVip || getAccount().freeMsgBalance > 0
    /**
     * Counts lifetime VIP as well, unlike the isVip checks on the other free balances.
     */
    fun hasFreeBottle()= isVipOrLifetime() || getAccount().freeBottleBalance > 0
}
