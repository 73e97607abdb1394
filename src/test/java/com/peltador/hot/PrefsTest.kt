/*
 * Checks the Prefs key-value store under Robolectric. It covers put/get round trips, a setting
 * written through one accessor and read back through its other names, and
 * SharedViewModelFetchSdkConfig2 storing an SdkConfig so that the purchase-flow readers and
 * GarriMexConfig.ofAppPreference see its values. setUp calls Prefs.init before each test.
 */
package com.peltador.hot

import androidx.test.core.app.ApplicationProvider
import app.preferences.ext.Prefs
import app.preferences.ext.facebookTimes2
import app.preferences.ext.getAdjustTimes2
import app.preferences.ext.getAfStatusOff2
import app.preferences.ext.getOfficialId2
import app.preferences.ext.setOfficialId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.peltador.hot.data.model.config.GarriMexConfig
import com.peltador.hot.data.model.config.SdkConfig
import com.peltador.hot.ui.SharedViewModelFetchSdkConfig2
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @Before
    fun setUp() {
        // Binds the application context before any Prefs call in the test.
        Prefs.init(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun keepsWhatIsPutAndDropsUnlistedTypes() {
        Prefs.put("token", "abc")
        Prefs.put("count", 3)
        // A List is not a stored type, so this put writes nothing and the read below returns its
        // default.
        Prefs.put("skipped", listOf(1))
        assertEquals("abc", Prefs.getString("token", ""))
        assertEquals(3, Prefs.getInt("count", 0))
        assertEquals("none", Prefs.getString("skipped", "none"))
    }

    @Test
    fun settingWrittenUnderOneNameIsReadUnderTheOthers() {
        // SupportConfigHandler writes it as setOfficialId; ConversationsFragment reads
        // getOfficialId2, MainActivity the officialId property.
        Prefs.setOfficialId("official-7")
        assertEquals("official-7", Prefs.getOfficialId2())
        assertEquals("official-7", Prefs.instance.officialId)
    }

    @Test
    fun sdkConfigIsStoredForItsReaders() {
        SharedViewModelFetchSdkConfig2(SdkConfig().apply {
            appsFlyer = SdkConfig.AppsFlyer().apply { facebookTimes = 2f; adjustTimes = 0.7f; afStatusOff = 1 }
            garriMexConfig = GarriMexConfig(appId = "app-1", appKey = null, domain = "desk.local")
        })
        // Read as the purchase flow reads them.
        assertEquals(0.7f, Prefs.getAdjustTimes2())
        assertEquals(2f, Prefs.facebookTimes2)
        assertEquals(false, Prefs.getAfStatusOff2())
        val desk = GarriMexConfig.ofAppPreference()
        assertEquals("app-1", desk.appId)
        // A null appKey reads back as the placeholder text, while appId and domain come back as
        // set.
        assertEquals("YOUR_GARRIMEX_APP_KEY", desk.appKey)
        assertEquals("desk.local", desk.domain)
    }
}
