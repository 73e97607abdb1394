/*
 * Offers a single FAQ search over a FaqDao, with a FaqSync for JSON import. It is available only
 * when ChatSettings.faqEnabled is set and initialize has succeeded. initialize runs in the
 * constructor and again lazily from isAvailable while not ready, and it needs an ActivityProvider
 * context.
 */
package sdk.faq.store;

import java.util.List;

import org.json.JSONArray;

import sdk.support.core.db.FaqDao;
import sdk.support.core.db.FaqDbLegacy;
import sdk.support.core.db.FaqSync;
import sdk.support.core.db.FaqSyncLegacy;
import sdk.support.core.db.model.AnswerModel;
import sdk.support.core.app.ActivityProvider;
import sdk.support.core.manager.ChatSettings;

/**
 * FAQ缓存管理类
 */
public class FaqStore {

    public FaqDao faqDao;
    public FaqSync faqSync;
    public boolean ready;

    public FaqStore() {
        ready = initialize();
    }

    public final boolean initialize() {
        boolean result = false;
        try {
            if (ActivityProvider.getContext() != null) {
                faqDao = new FaqDbLegacy();
                faqSync = new FaqSyncLegacy();
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final boolean isAvailable() {
        // 检查配置是否启用
        if (!ChatSettings.getInstance().faqEnabled) {
            return false;
        }
        
        // 如果未初始化，尝试初始化
        if (!ready) {
            ready = initialize();
        }
        
        // 如果仍未就绪，返回false
        if (!ready) {
            return false;
        }
        return true;
    }

    /**
     * Ungated, so faqSync must already exist from a successful initialize.
     */
    public boolean importJson(JSONArray jsonArray) {
        return faqSync.importJson(jsonArray);
    }

    /**
     * Returns null when disabled or not ready; otherwise returns the DAO's searchItems result.
     */
    public List<AnswerModel> findItems(String query) {
        if (!isAvailable()) {
            return null;
        }
        return faqDao.searchItems(query);
    }
}
