/*
 * Checks that PermissionHelper grants access without asking when both AppProxy.startLrAllowed and
 * the MMKV flag read by id are true, even though no read permission is persisted.
 */
package app.storage.permission

import app.proxy.startup.AppProxy
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import strings.codec.StringCodec

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @After
    fun tearDown() {
        AppProxy.startLrAllowed = false
    }

    @Test
    fun startFlagAndPluginFlagTogetherGrantWithoutAsking() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is persisted yet, so any true result below comes from the two flags and not from
        // a stored grant.
        assertFalse(PermissionHelper.hasPersistedReadPermission(app))

        AppProxy.startLrAllowed = true
        // The second flag lives in the default MMKV store under the key read by id 197.
        MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), 197), true)
        val results = mutableListOf<Boolean>()
        PermissionHelper.checkAndNavigate(app, "extra") { results.add(it) }
        // Exactly one callback with true shows the grant came at once and was reported only once.
        assertEquals(listOf(true), results)
    }
}
