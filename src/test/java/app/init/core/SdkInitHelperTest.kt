/*
 * Exercises SdkInitHelper.init with a stored, unexpired token already in the token preferences.
 * init copies the partner and secure key into SdkGlobals, reuses the stored token and, once the
 * main looper idles, fills the content categories. A second init in the same process does nothing,
 * and a config without a partner is rejected with IllegalArgumentException.
 */
package app.init.core

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.init.config.ConfigManager
import com.bytedance.sdk.dp.DPSdkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SdkInitHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun config() = DPSdkConfig.Builder().partner("p").secureKey("k").appId("1").build()

    @Before
    fun reset() {
        // isInitialized is a process-wide flag, so it is reset to give every test a first, full
        // init.
        SdkInitHelper.isInitialized.set(false)
    }

    @Test
    fun initStoresTheSettingsAndReusesAnUnexpiredStoredToken() {
        context.getSharedPreferences("DPSdk-token", 0).edit()
            .putString("tk", "stored")
            .putLong("ti", System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000)
            .putString("did", "device")
            .commit()

        SdkInitHelper.init(context, "", config())
        // The startup that follows the token is posted to the main looper and has to run before
        // the category check.
        ShadowLooper.idleMainLooper()

        assertEquals("p", SdkGlobals.userAgent)
        assertEquals("k", SdkGlobals.appSecret)
        assertEquals("stored", DpSdkInitHelper.getInstance().getToken())
        // The startup after the token fills the content categories.
        assertEquals("__all__", ConfigManager.getInstance().configStore.categories["\u63a8\u8350"])
        // A second call in the same process returns before any setup or check.
        SdkInitHelper.init(context, "", DPSdkConfig.Builder().secureKey("k").appId("1").build())
    }

    @Test
    fun initRejectsAConfigWithoutPartner() {
        val config = DPSdkConfig.Builder().secureKey("k").appId("1").build()
        // The reset above makes this a first call, so the partner check is reached and throws.
        assertThrows(IllegalArgumentException::class.java) { SdkInitHelper.init(context, "", config) }
    }
}
