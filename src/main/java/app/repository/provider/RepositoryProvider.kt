/*
 * Holds one AppDatabase and builds repositories by pairing each with its API from ApiFactory.
 * Every repository accessor, whether property or function, constructs a new repository object on
 * each call, and only the database is shared. Callers that need one repository instance across
 * calls must keep the returned object.
 */
package app.repository.provider

import com.peltador.hot.database.AppDatabase
import com.peltador.hot.repository.AccountRepository
import com.peltador.hot.repository.AnchorRepository
import com.peltador.hot.repository.CallRepository
import com.peltador.hot.repository.ConfigRepository
import com.peltador.hot.repository.LiveRepository
import com.peltador.hot.repository.LuckyRepository
import com.peltador.hot.repository.OrderRepository

/**
 * Repository 提供类
 * 创建各数据仓库实例
 */
object RepositoryProvider {

    @JvmField
    val database = AppDatabase.getInstance()

    // Callers reach the provider and its repositories in these forms too.
    val instance get() = this
    /**
     * Returns the provider itself, like instance.
     */
    fun get() = this
    /**
     * Each of these properties calls the matching function on every read. Two reads of
     * orderRepository therefore give two different OrderRepository objects that share the same
     * database.
     */
    val orderRepository get() = orderRepository()
    val callRepository get() = callRepository()
    val accountRepository get() = accountRepository()
    val liveRepository get() = liveRepository()
    val anchorRepository get() = anchorRepository()
    val configRepository get() = configRepository()
    val luckyRepository get() = luckyRepository()

    /**
     * 获取订单仓库
     */
    fun orderRepository() = OrderRepository(
        api = com.peltador.hot.api.ApiFactory.orderApi,
        db = database
    )

    /**
     * 获取通话仓库
     */
    fun callRepository() = CallRepository(
        api = com.peltador.hot.api.ApiFactory.callApi,
        db = database
    )

    /**
     * 获取账户仓库
     */
    fun accountRepository() = AccountRepository(
        api = com.peltador.hot.api.ApiFactory.accountApi,
        db = database
    )

    /**
     * 获取直播仓库
     */
    fun liveRepository() = LiveRepository(
        api = com.peltador.hot.api.ApiFactory.liveApi,
        db = database
    )

    /**
     * 获取主播仓库
     */
    fun anchorRepository() = AnchorRepository(
        api = com.peltador.hot.api.ApiFactory.anchorApi,
        db = database
    )

    /**
     * 获取配置仓库
     */
    fun configRepository() = ConfigRepository(
        api = com.peltador.hot.api.ApiFactory.configApi,
        db = database
    )

    /**
     * 获取幸运仓库
     */
    fun luckyRepository() = LuckyRepository(
        api = com.peltador.hot.api.ApiFactory.luckyApi,
        db = database
    )
}
