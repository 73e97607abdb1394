/*
 * Wraps a FaqDao and a FaqSync behind an availability gate for local FAQ lookups. The constructor
 * tries initialize once, and isAvailable checks ChatSettings.localStoreEnabled and then retries
 * initialize while not ready, so the store can become usable after a context appears. Query
 * methods call isAvailable first and return null when it fails. Category listing and clearing go
 * to sync, and item lookups go to dao.
 */
package sdk.faq.store;

import java.util.List;

import org.json.JSONArray;

import sdk.support.core.app.ActivityProvider;
import sdk.support.core.db.FaqDao;
import sdk.support.core.db.FaqDbImpl;
import sdk.support.core.db.FaqSync;
import sdk.support.core.db.FaqSyncCache;
import sdk.support.core.db.model.AnswerModel;
import sdk.support.core.db.model.FaqCategory;
import sdk.support.core.manager.ChatSettings;

/**
 * 本地FAQ存储接口管理类
 */
public class FaqLocalStore {

    public FaqDao dao;
    public FaqSync sync;
    public boolean ready;

    public FaqLocalStore() {
        ready = initialize();
    }

    /**
     * Returns true only when ActivityProvider has a context and both collaborators were created;
     * any exception is printed and yields false.
     */
    public final boolean initialize() {
        boolean result = false;
        try {
            if (ActivityProvider.getContext() != null) {
                dao = new FaqDbImpl();
                sync = new FaqSyncCache();
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final boolean isAvailable() {
        // 检查配置是否启用
        if (!ChatSettings.getInstance().localStoreEnabled) {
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
     * Skips the availability gate and calls sync directly, so it needs a successful initialize
     * beforehand.
     */
    public boolean importJson(JSONArray jsonArray) {
        return sync.importJson(jsonArray);
    }

    public List<FaqCategory> listCategories() {
        if (!isAvailable()) {
            return null;
        }
        return sync.listAllCategories();
    }

    public void clearCache() {
        if (isAvailable()) {
            sync.clear();
        }
    }

    public AnswerModel findItem(String id) {
        if (!isAvailable()) {
            return null;
        }
        return dao.fetchItem(id);
    }

    public List<AnswerModel> searchItems(String query) {
        if (!isAvailable()) {
            return null;
        }
        return dao.searchItems(query);
    }
}
