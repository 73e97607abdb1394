package com.peltador.hot

import androidx.test.core.app.ApplicationProvider
import app.preferences.ext.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    @Test
    fun keepsWhatIsPutAndDropsUnlistedTypes() {
        Prefs.init(ApplicationProvider.getApplicationContext())
        Prefs.put("token", "abc")
        Prefs.put("count", 3)
        Prefs.put("skipped", listOf(1))
        assertEquals("abc", Prefs.getString("token", ""))
        assertEquals(3, Prefs.getInt("count", 0))
        assertEquals("none", Prefs.getString("skipped", "none"))
    }
}
