/*
 * Checks PermissionHelper's storage-access decisions on Android R and later. With no persisted
 * grant it reports no read permission. When AppProxy allows the start flag and the MMKV flag read
 * by id is true, checkAndNavigate reports a grant without opening a page.
 */
package app.storage.permission

import org.robolectric.RuntimeEnvironment
import app.proxy.startup.AppProxy
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.codec.StringCodec

@RunWith(RobolectricTestRunner::class)
class AndroidDataAccessTest {

    @After
    fun reset() {
        // startLrAllowed is global, so it is switched off after each test.
        AppProxy.startLrAllowed = false
    }

    @Test
    fun withoutPersistedGrantOnAndroidRThereIsNoReadPermission() {
        // The test runs on an SDK level of R or later; the assertion pins that, since the later
        // check depends on it.
        assertTrue(PermissionHelper.isAndroidROrLater())
        assertFalse(PermissionHelper.hasPersistedReadPermission(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun switchedOffCheckGrantsWithoutNavigating() {
        AppProxy.startLrAllowed = true
        // Stores true under the MMKV key read by id 197, the second condition that lets the check
        // pass without navigating.
        MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), 197), true)
        val results = mutableListOf<Boolean>()
        // The callback must run exactly once with true; a navigation would not deliver a result
        // here.
        PermissionHelper.checkAndNavigate(RuntimeEnvironment.getApplication(), "extra") { results.add(it) }
        assertEquals(listOf(true), results)
    }
}
