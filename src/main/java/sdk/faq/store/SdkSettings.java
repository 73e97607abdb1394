/*
 * Keeps SDK key-value settings in PrefsHelper, plus a copy of the generated user id in a
 * serialized map file under dataDir. refresh initializes PrefsHelper with the current activity and
 * sets dataDir; while dataDir is empty, the file read and write quietly do nothing. getSuuid looks
 * for the id in preferences, then in the file map, and only then generates one and stores it in
 * both. resolveLanguage derives the user's language and resets the stored FAQ database keys when
 * the system-locale language changes.
 */
package sdk.faq.store;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import garrimex.webview.LanguageCodes;
import garrimex.webview.PrefsHelper;
import sdk.support.core.util.StringUtils;
import sdk.support.core.event.chat.TimeStampEvent;
import sdk.support.core.manager.ChatSettings;
import sdk.support.core.manager.FaqManager;
import sdk.support.core.app.ActivityProvider;

/**
 * 存储Key-Value值的封装类
 */
public class SdkSettings {

    public static boolean initialized;

    /**
     * Directory holding elva_data; set by refresh, and null when the activity has no external
     * files directory.
     */
    public String dataDir;
    /**
     * In-memory copy of the map stored in elva_data; the id lives under ELVA_UUID, and the whole
     * map is rewritten on each save.
     */
    public HashMap<String, String> uuidCache;
    public static SdkSettings instance;

    public static SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }

    /**
     * Stores the timestamp and posts a TimeStampEvent through FaqManager only when it differs from
     * the stored value, so repeated identical saves post nothing.
     */
    public void saveChatTimeStamp(String timeStamp) {
        String tempTimeStamp = PrefsHelper.getString("gm_chat_time_stamp");
        if (!TextUtils.isEmpty(tempTimeStamp) && tempTimeStamp.equals(timeStamp)) {
            return;
        }
        PrefsHelper.putString("gm_chat_time_stamp", timeStamp);
        TimeStampEvent timeStampEvent = new TimeStampEvent(timeStamp);
        FaqManager.getInstance().post(timeStampEvent);
    }

    /**
     * Returns null when dataDir is empty, the directory is unreadable, the file is missing, or
     * reading fails for any reason; exceptions are printed, not thrown.
     */
    public final HashMap<String, String> readUuidCache() {
        HashMap<String, String> hashMap = null;
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        if (!StringUtils.isEmpty(dataDir)) {
            try {
                File dirFile = new File(dataDir);
                if (dirFile.canRead()) {
                    File file = new File(dirFile, "elva_data");
                    if (!file.exists()) {
                        return null;
                    }
                    fileInputStream = new FileInputStream(file);
                    // resolveClass admits only HashMap and String. A file holding any other class
                    // fails with InvalidClassException, which the catch turns into a null result.
                    objectInputStream = new ObjectInputStream(fileInputStream) {
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                            String name = desc.getName();
                            if (!HashMap.class.getName().equals(name) && !String.class.getName().equals(name)) {
                                throw new InvalidClassException(name, "Unexpected serialized class");
                            }
                            return super.resolveClass(desc);
                        }
                    };
                    hashMap = (HashMap<String, String>) objectInputStream.readObject();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failed close on one does not skip the
                // other.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return hashMap;
    }

    public String getFaqYYDbKey(){
        return PrefsHelper.getSecureString("faqYYDbKey");
    }

    /**
     * Writes the id to preferences and to the file map, creating the map if getSuuid never loaded
     * one.
     */
    public final void saveUuid(String uuid) {
        PrefsHelper.putString("suuid", uuid);
        
        if (uuidCache == null) {
            uuidCache = new HashMap<>();
        }
        uuidCache.put("ELVA_UUID", uuid);
        saveUuidCache();
    }

    /**
     * Returns the external files directory followed by /AIHlepSDK/data/, or null when the activity
     * has no external files directory.
     */
    public final String buildDataDir(Activity activity) {
        File externalFilesDir = activity.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        return externalFilesDir.toString() + "/AIHlepSDK/data/";
    }

    public String getUserLanguage() {
        return PrefsHelper.getString("userLanguage");
    }

    public void resetFaqDbKeyForm() {
        PrefsHelper.putString("faqDbKeyForm", "0");
    }

    public final boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    public void setAppId(String appId) {
        PrefsHelper.putString("appId", appId);
    }

    /**
     * Silently does nothing when dataDir is empty, the directory cannot be created, or it is not
     * writable; write errors are printed and swallowed.
     */
    public final void saveUuidCache() {
        if (StringUtils.isEmpty(dataDir)) {
            return;
        }

        File externalFilesDir = new File(dataDir);
        // 数据目录不存在且创建失败时不写入
        if (!externalFilesDir.exists() && !externalFilesDir.mkdirs()) {
            return;
        }
        if (!externalFilesDir.canWrite()) {
            return;
        }
        File externalDataFile = new File(externalFilesDir, "elva_data");
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(externalDataFile));
            objectOutputStream.writeObject(uuidCache);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checks three sources in order: the ChatSettings user language, then the stored userLanguage,
     * then the default locale. Each is normalized with LanguageCodes.toLanguageCode, and the first
     * case does not write the result back to the user.
     */
    public String resolveLanguage() {
        String userLanguage;
        String languageCode = ChatSettings.getInstance().getUser().getLanguage();
        if (TextUtils.isEmpty(languageCode)) {
            userLanguage = getUserLanguage();
            if (TextUtils.isEmpty(userLanguage)) {
                userLanguage = LanguageCodes.toLanguageCode(Locale.getDefault().toString());
                ChatSettings.getInstance().getUser().setLanguage(userLanguage);
                String localLanguage = getLocalLanguage();
                // Only in the locale branch is the result compared with the stored localLanguage.
                // On a change, it is saved and faqDbKey, faqYYDbKey and faqDbKeyForm are all reset
                // to "0".
                if (!StringUtils.isEqual(userLanguage, localLanguage)) {
                    saveLocalLanguage(userLanguage);
                    resetFaqDbKey();
                    resetFaqYYDbKey();
                    resetFaqDbKeyForm();
                }
            } else {
                userLanguage = LanguageCodes.toLanguageCode(userLanguage);
                ChatSettings.getInstance().getUser().setLanguage(userLanguage);
            }
        } else {
            userLanguage = LanguageCodes.toLanguageCode(languageCode);
        }

        return userLanguage;
    }

    /**
     * Clears initialized. When an activity is present, it reinitializes PrefsHelper with it and
     * recomputes dataDir; with no activity, dataDir keeps its old value.
     */
    public void refresh() {
        initialized = false;
        Activity currentActivity = ActivityProvider.getActivity();
        if (currentActivity != null) {
            PrefsHelper.init(currentActivity);
            dataDir = buildDataDir(currentActivity);
        }
    }

    public final void saveLocalLanguage(String language) {
        PrefsHelper.putString("localLanguage", language);
    }

    /**
     * Strips the four hyphens from a random UUID, turning its 36 characters into 32 hex digits;
     * for example, 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
     */
    public final String generateUuid() {
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        uuidString = uuidString.replaceAll("-", "");
        return uuidString;
    }

    public void resetFaqDbKey() {
        PrefsHelper.putString("faqDbKey", "0");
    }

    /**
     * Returns 0 when nothing is stored; a non-numeric stored value makes Long.parseLong throw
     * NumberFormatException.
     */
    public long getChatTimeStamp() {
        String s = PrefsHelper.getString("gm_chat_time_stamp");
        long timestamp = 0;
        if (!TextUtils.isEmpty(s)) {
            timestamp = Long.parseLong(s);
        }
        return timestamp;
    }

    public final String getLocalLanguage() {
        return PrefsHelper.getString("localLanguage");
    }

    public String getFaqDbKeyForm() {
        return PrefsHelper.getSecureString("faqDbKeyForm");
    }

    public void resetFaqYYDbKey() {
        PrefsHelper.putString("faqYYDbKey", "0");
    }

    /**
     * Prefers the preference value. The file map is read only while uuidCache is still null, so a
     * loaded map is not re-read on later calls.
     */
    public String getSuuid() {
        String uuid = PrefsHelper.getString("suuid");
        if (hasText(uuid)) {
            return uuid;
        }
        
        if (uuidCache == null) {
            uuidCache = readUuidCache();
        }
        if (uuidCache != null) {
            uuid = uuidCache.get("ELVA_UUID");
            if (hasText(uuid)) {
                return uuid;
            }
        }
        
        // Reached only when neither source holds text; the new id is persisted so later calls
        // return the same value.
        uuid = generateUuid();
        saveUuid(uuid);
        return uuid;
    }

    public void setFaqYYDbKey(String value) {
        PrefsHelper.putString("faqYYDbKey", value);
    }

    public void setFaqDbKey(String value) {
        PrefsHelper.putString("faqDbKey", value);
    }

    public void setFaqDbKeyForm(String value) {
        PrefsHelper.putString("faqDbKeyForm", value);
    }

    public String getAppId() {
        return PrefsHelper.getString("appId");
    }
}
