package app.events

import app.ads.config.AnnotatedFieldNamingStrategy
import app.common.lib.core.store.stat.dao.AdsDao
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import app.proxy.startup.AppProxy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateReceiverFlowTest {

    @After
    fun restore() {
        SessionManager.sessionSubject.publish(SessionManager.emptySession)
        AppProxy.lastLaunch.value = 0L
        AppProxy.setEnabled(false)
    }

    @Test
    fun aRequestedUpdateTurnsTheAppOnOnlyOnceTheSessionsExpiryHasPassedSinceLaunch() {
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        SessionManager.sessionSubject.publish(gson.fromJson("""{"b":{"titleExpiry":3600000}}""", OnlineConfigHolder::class.java))

        AppProxy.lastLaunch.value = System.currentTimeMillis() - 7_200_000L
        UpdateReceiver.instance.requestUpdate()
        assertTrue(AppProxy.isEnabled())

        AppProxy.lastLaunch.value = System.currentTimeMillis()
        UpdateReceiver.instance.requestUpdate()
        assertFalse(AppProxy.isEnabled())
    }

    @Test
    fun fetchCountGrowsByOneAndRestartsWhenForced() = runBlocking {
        PollingLambda(true).invoke(null)
        PollingLambda(false).invoke(null)
        PollingLambda(false).invoke(null)
        assertEquals(3, AdsDao.get().getInt(ReceiverRegistry.key, 0).blockingGet())
        PollingLambda(true).invoke(null)
        assertEquals(1, AdsDao.get().getInt(ReceiverRegistry.key, 0).blockingGet())
    }
}
