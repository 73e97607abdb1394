/*
 * Wraps the remote config API and the Room database behind suspend calls that return parsed data
 * or a fallback (null, false, an empty list or bundled tabs), logging caught exceptions through
 * AppLogger instead of throwing them. Product SKUs from the server replace the SKU table in one
 * transaction, and observers read that table as LiveData. Tab config is saved as JSON under one
 * key-value key and read back when the remote tab call fails, with a bundled asset as the last
 * fallback. Gift lists are grouped by comma-separated tags into tabs ordered by priority, and chat
 * config is polled with a bounded retry.
 */
package com.peltador.hot.repository

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import app.nav.directions.AppContextHolder
import app.api.ConfigApi
import app.util.ImageFileHelper as AssetUtils
import com.peltador.hot.data.entity.KeyValueEntity
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.api.PayStatusConfig
import com.peltador.hot.data.model.config.AdConfig
import com.peltador.hot.data.model.config.ChatConfig
import com.peltador.hot.data.model.config.LanguageInfoConfig
import com.peltador.hot.data.model.config.MessageConfigModel
import com.peltador.hot.data.model.config.ModuleConfig
import com.peltador.hot.data.model.config.SdkConfig
import com.peltador.hot.data.model.config.SupportConfig
import com.peltador.hot.data.model.config.TabConfig
import com.peltador.hot.data.model.config.TabInfo
import com.peltador.hot.data.model.gift.GiftListInfo
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.database.AppDatabase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.peltador.hot.util.AppLogger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 模块配置
 */
class ConfigRepository(
    val api: ConfigApi,
    val db: AppDatabase,
) {

    /**
     * Room's live query re-emits whenever saveIabConfig or fetchProductList replaces the table, so
     * observers see the new list without calling again.
     */
    fun getIabSkuLiveData(): LiveData<List<IabSkuEntity>> {
        return db.iabSkuDao().observeAllSkus()
    }

    suspend fun fetchPayConfig(): PayStatusConfig? {
        try {
            val result = api.getPayStatus()
            val data = result.data
            // Both the success flag and non-null data are required; any other response or a thrown
            // exception yields null.
            if (result.isSuccess && data != null) {
                return data
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    suspend fun watchAd(): AdConfig? {
        try {
            val result = api.watchAd()
            val ad = result.data
            // With OR, a response whose success flag is false but which carries data still returns
            // that data, and a successful response with null data returns null.
            if (result.isSuccess || ad != null) {
                return ad
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    suspend fun fetchMessageConfig(): MessageConfigModel? {
        try {
            val result = api.getMessageConfig()
            val config = result.data
            if (result.isSuccess && config != null) {
                return config
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    suspend fun fetchSupportConfig(): SupportConfig? {
        try {
            val result = api.getSupportConfig()
            val config = result.data
            // The real config is nested one level down; null is returned when either the wrapper
            // or its supportConfig field is null.
            if (result.isSuccess && config?.supportConfig != null) {
                return config.supportConfig
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    /**
     * Subclassing TypeToken keeps the generic List<TabInfo?> type at runtime so Gson can build a
     * typed list instead of raw maps.
     */
    private class TabInfoListType : com.google.gson.reflect.TypeToken<List<TabInfo?>?>()

    /**
     * Reads the bundled asset tab_info.json; a missing or blank asset, or JSON that Gson rejects,
     * gives an empty list.
     */
    fun loadLocalTabs(): List<TabInfo> {
        val json: String? = AssetUtils.readAsset(AppContextHolder.getAppContext(), "tab_info.json")
        if (json != null && !json.isBlank()) {
            val list: List<TabInfo> = try {
                Gson().fromJson(json, TabInfoListType().type)
            } catch (e: JsonSyntaxException) {
                emptyList<TabInfo>()
            }
            return list
        }
        return emptyList<TabInfo>()
    }

    suspend fun consumeGift(
        giftCode: String,
        userId: String,
        serverId: String,
        quantity: Int,
    ): Boolean {
        try {
            val result = api.consumeGift(giftCode, serverId, userId, quantity)
            // Only the success flag matters here; a failed response or any exception gives false.
            if (result.isSuccess) {
                return true
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return false
    }

    suspend fun saveIabConfig(iabSkuList: List<IabSkuEntity>) {
        // Clearing and inserting in one transaction means observers of the SKU table never see it
        // empty between the two steps, and a failed insert rolls back the clear.
        db.withTransaction {
            db.iabSkuDao().clear()
            db.iabSkuDao().insertSkus(iabSkuList)
        }
    }

    suspend fun saveTabConfig(languageInfoConfigs: List<LanguageInfoConfig>?) {
        // Null or empty input leaves the stored tab config untouched.
        if (languageInfoConfigs.isNullOrEmpty()) return
        val tabConfig = TabConfig()
        for (languageInfoConfig in languageInfoConfigs) {
            // Entries with an empty language or no tabs are dropped, e.g. [en with 3 tabs, empty
            // language with 2 tabs, fr with none] stores only en; the result overwrites the
            // previous value under DATA_KEY_TAB.
            if (!TextUtils.isEmpty(languageInfoConfig.language) && !languageInfoConfig.tabInfoList.isNullOrEmpty()) {
                tabConfig.languageInfoList.add(languageInfoConfig)
            }
        }
        val json = Gson().toJson(tabConfig)
        db.keyValueDao().insertKeyValue(KeyValueEntity(DATA_KEY_TAB, json))
    }

    suspend fun loadIabSku(): IabSkuEntity? = db.iabSkuDao().getPlacementSku()

    suspend fun fetchChatConfig(): ChatConfig? {
        try {
            var config = api.chatConfig()
            var downCount = 0
            // 配置未就绪时每秒重试，最多 10 次
            while ((!config.isSuccess || config.data == null) && downCount < 10) {
                delay(1000L)
                downCount++
                config = api.chatConfig()
            }
            // After the loop, data is returned whenever it is non-null, even if the last
            // response's success flag was false.
            if (config != null && config.data != null) {
                return config.data
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    /**
     * The flow is cold: each collection makes one network call on the IO dispatcher and emits its
     * success flag; exceptions reach the collector rather than being logged here.
     */
    fun consumeMessageCount(userId: String): Flow<Boolean> {
        return flow {
            val result = api.consumeMessageCount(userId)
            emit(result.isSuccess)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Orders by ascending priority; the !! operators make a null element throw, which the
     * surrounding catch turns into a null result.
     */
    private class GiftPriorityOrder : Comparator<VPBProp> {
        override fun compare(p0: VPBProp?, p1: VPBProp?): Int {
            return compareValues(p0!!.priority, p1!!.priority)
        }
    }
    private class SortPriorityOrder : Comparator<VPBProp?> {
        override fun compare(p0: VPBProp?, p1: VPBProp?): Int {
            return compareValues(p0!!.priority, p1!!.priority)
        }
    }
    suspend fun fetchGiftConfig(): GiftListInfo? {
        try {
            val result: ApiResponse<ListItemData<VPBProp>?> = api.getGiftList()
            val data = result.data
            val giftList = data?.items
            if (!result.isSuccess || giftList == null) {
                return null
            }

            val classifyListProp = HashMap<String, MutableList<VPBProp>>()
            val advancedGifts = mutableListOf<VPBProp>()

            // Type 1 gifts are also collected as advanced gifts, and every gift, whatever its
            // type, is grouped under each of its tags.
            giftList.forEach { giftConfig ->
                if (giftConfig.type == 1) {
                    advancedGifts.add(giftConfig)
                }
                // A gift tagged "a,b" lands under both a and b; an empty tags string splits into a
                // single blank key, which the tab loop below skips.
                val tags = giftConfig.tags.split(",").toTypedArray()
                if (tags.isEmpty()) {
                    return@forEach
                }
                for (tabKey in tags) {
                    if (!classifyListProp.containsKey(tabKey)) {
                        classifyListProp[tabKey] = mutableListOf<VPBProp>()
                    }
                    classifyListProp[tabKey]?.apply {
                        add(giftConfig)
                    }
                }
            }
            val tabs = mutableListOf<String>()
            val props = mutableListOf<List<VPBProp>>()
            // HashMap iteration order is unspecified, so tab order can vary, but tabs[i] and
            // props[i] are always added together and stay aligned.
            for ((key, value) in classifyListProp) {
                if (key.isBlank()) {
                    continue
                }
                tabs.add(key)
                //ascending 升序
                val sortedProps =
                    value.sortedWith(GiftPriorityOrder())
                val tabPropList = mutableListOf<VPBProp>()
                // Only type 0 gifts go into tab lists. For example, tag "hot" holding priorities 3
                // (type 0), 1 (type 1) and 2 (type 0) becomes [2, 3], and the priority 1 gift
                // appears only in advancedGifts.
                for (prop in sortedProps) {
                    if (prop.type == 0) {
                        tabPropList.add(prop)
                    }
                }
                props.add(tabPropList)
            }
            // Advanced gifts are sorted by ascending priority, like the tab lists.
            if (advancedGifts.size > 1) {
                advancedGifts.sortWith(SortPriorityOrder())
            }
            return GiftListInfo(tabs, props, advancedGifts)
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    suspend fun fetchProductList(): List<IabSkuEntity> {
        try {
            val result = api.productList()
            val productList = result.data
            if (result.isSuccess && !productList.isNullOrEmpty()) {
                for (v in productList) {
                    AppLogger.logDebug("productId: " + v.productId)
                    // Product IDs listed in brazilSubsProductIds have their type rewritten to
                    // "INAPP" before they are saved.
                    if (brazilSubsProductIds.contains(v.productId)) {
                        v.type = "INAPP"
                        AppLogger.logDebug(
                            "brazil_subs: " + v.productId
                        )
                    }
                }
                // The saved list replaces the whole SKU table; a failed or empty response leaves
                // the table as it was and returns an empty list.
                saveIabConfig(productList)
                return productList
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return emptyList()
    }

    suspend fun fetchTabConfig(): List<TabInfo> {
        try {
            val result = api.tabConfig()
            val tabConfigList = result.data
            // The stored config is written before the success check; because saveTabConfig ignores
            // null or empty input, only non-empty data overwrites it.
            saveTabConfig(tabConfigList)
            // On the success path only the first language entry's tabs are used, whatever the
            // device language.
            val tabList = tabConfigList?.firstOrNull()?.tabInfoList
            if (!result.isSuccess || tabList.isNullOrEmpty()) {
                // The fallback order is the stored JSON under DATA_KEY_TAB first, then the bundled
                // asset whenever the stored value is missing, empty or has no usable tabs.
                val configJson = db.keyValueDao().getValueByKey(DATA_KEY_TAB) as String?
                if (TextUtils.isEmpty(configJson)) {
                    return loadLocalTabs()
                }
                val localConfig = Gson().fromJson(configJson, TabConfig::class.java)
                if (localConfig == null || localConfig.languageInfoList.isNullOrEmpty()) {
                    return loadLocalTabs()
                }
                // Uses the device's primary locale; the locales list exists from API 24, and older
                // versions use the single locale field.
                val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AppContextHolder.getAppContext().resources.configuration.locales[0]
                } else {
                    AppContextHolder.getAppContext().resources.configuration.locale
                }
                var defaultLanguageConfig: LanguageInfoConfig? = null
                var language: LanguageInfoConfig? = null
                // English is remembered as the default and the scan stops at the first entry
                // matching the device language. Device "fr" with [en, fr] picks fr, device "de"
                // picks en, and with neither present the asset is used.
                for (lanageInfoConfig in localConfig.languageInfoList) {
                    if (TextUtils.equals(
                            Locale.ENGLISH.language,
                            lanageInfoConfig.language
                        )
                    ) {
                        defaultLanguageConfig = lanageInfoConfig
                    }
                    if (TextUtils.equals(locale.language, lanageInfoConfig.language)) {
                        language = lanageInfoConfig
                        break
                    }
                }
                if (language != null) {
                    defaultLanguageConfig = language
                }
                val localDefaultTabs = defaultLanguageConfig?.tabInfoList
                if (localDefaultTabs.isNullOrEmpty()) {
                    return loadLocalTabs()
                }
                return localDefaultTabs
            }
            return tabList
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        // Any exception, including bad stored JSON, also ends in the bundled asset tabs.
        return loadLocalTabs()
    }

    /**
     *  @brief 获取sdk配置
     */
    suspend fun fetchSdkConfig(): SdkConfig? {
        try {
            val result = api.sdkConfig()
            val config = result.data
            if (!result.isSuccess || config == null) {
                return null
            }
            // The config is persisted only when it arrives successfully, and is then returned.
            db.keyValueDao().saveSdkConfig(config)
            return config
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    /**
     *  @brief 获取功能模块服务配置
     */
    suspend fun fetchModuleConfig(): List<ModuleConfig> {
        try {
            val result = api.moduleConfig()
            val moduleList = result?.data
            if (result != null && result.isSuccess && !moduleList.isNullOrEmpty()) {
                return moduleList
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return emptyList()
    }

    /**
     *  @brief 获取广告配置
     */
    suspend fun fetchAdConfig(): AdConfig? {
        try {
            val result = api.getAdConfig()
            val config = result.data
            // Same OR check as watchAd: data is returned even from a response whose success flag
            // is false.
            if (result.isSuccess || config != null) {
                return config
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return null
    }

    companion object {
        /**
         * Key-value key where saveTabConfig writes the filtered tab JSON and fetchTabConfig reads
         * it back.
         */
        private const val DATA_KEY_TAB = "home_tab_config"

        @JvmField
        val brazilSubsProductIds = listOf<String>(
            "gemu_subscribes_item_1_br", "gemu_subscribes_item_2_br", "gemu_subscribes_item_3_br"
        )
    }
}
