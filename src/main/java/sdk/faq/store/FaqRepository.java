/*
 * Provides FAQ category and item lookups over a FaqDao and a FaqSync, gated by
 * ChatSettings.repositoryEnabled. The constructor attempts initialize, and isAvailable re-attempts
 * it on each call while not ready. The enabled flag is checked before that retry, so a disabled
 * repository never initializes lazily. Category queries go to faqSync and item queries to faqDao.
 * Every gated method returns null rather than an empty list when unavailable, so callers must
 * check for null.
 */
package sdk.faq.store;

import java.util.List;

import org.json.JSONArray;

import sdk.support.core.app.ActivityProvider;
import sdk.support.core.db.FaqDao;
import sdk.support.core.db.FaqDbDefault;
import sdk.support.core.db.FaqSync;
import sdk.support.core.db.FaqSyncAdapter;
import sdk.support.core.db.model.AnswerModel;
import sdk.support.core.db.model.FaqCategory;
import sdk.support.core.manager.ChatSettings;

/**
 * FAQ数据存储分类
 */
public class FaqRepository {

    public FaqDao faqDao;
    public FaqSync faqSync;
    public boolean ready;

    public FaqRepository() {
        ready = initialize();
    }

    /**
     * Creates the collaborators only when ActivityProvider reports a context; otherwise, or on any
     * caught exception, it returns false and ready stays false.
     */
    public final boolean initialize() {
        boolean success = false;
        try {
            if (ActivityProvider.getContext() != null) {
                faqDao = new FaqDbDefault();
                faqSync = new FaqSyncAdapter();
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public final boolean isAvailable() {
        // 1. 检查配置是否启用
        if (!ChatSettings.getInstance().repositoryEnabled) {
            return false;
        }
        
        // 2. 如果未初始化，尝试初始化
        if (!ready) {
            ready = initialize();
        }
        
        // 3. 如果仍未就绪，返回false
        if (!ready) {
            return false;
        }
        
        return true;
    }

    /**
     * Not gated by isAvailable; faqSync is only set after a successful initialize, so call this
     * once the repository is ready.
     */
    public boolean importJson(JSONArray jsonArray) {
        return faqSync.importJson(jsonArray);
    }

    public List<FaqCategory> listCategories(String namespace) {
        if (!isAvailable()) {
            return null;
        }
        return faqSync.listCategories(namespace);
    }

    public List<FaqCategory> listAllCategories() {
        if (!isAvailable()) {
            return null;
        }
        return faqSync.listAllCategories();
    }

    public FaqCategory findCategory(String categoryId) {
        if (!isAvailable()) {
            return null;
        }
        return faqSync.findCategory(categoryId);
    }

    public AnswerModel findItem(String itemId) {
        if (!isAvailable()) {
            return null;
        }
        return faqDao.getItem(itemId);
    }

    public List<AnswerModel> findItemsByLabel(String label) {
        if (!isAvailable()) {
            return null;
        }
        return faqDao.findItemsByLabel(label);
    }

    /**
     * Delegates to fetchItem with the given prefix, unlike findItem, which uses getItem.
     */
    public AnswerModel loadItem(String prefix) {
        if (!isAvailable()) {
            return null;
        }
        return faqDao.fetchItem(prefix);
    }

    public List<AnswerModel> searchItems(String query) {
        if (!isAvailable()) {
            return null;
        }
        return faqDao.searchItems(query);
    }

    public List<AnswerModel> queryItems(String query) {
        if (!isAvailable()) {
            return null;
        }
        return faqDao.queryItems(query);
    }

    /**
     * Also ungated; the DAO call takes the flag first and the item id second.
     */
    public void updateFlag(String itemId, boolean flag) {
        faqDao.setFlag(flag, itemId);
    }
}
