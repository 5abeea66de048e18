/*
 * Checks that CtrResultCallback.result writes its outcome into the shared CtrStateHolder. The
 * boolean goes into both the atomic flag and the stateRegistry value, and the params are kept as
 * given. A second call with false overwrites both. It also checks that DelegateProvider's params
 * delegate reads the app id and channel from the global AppProxy fields.
 */
package app.safe.delegate

import app.proxy.startup.AppProxy
import com.dn.dg.data.SafeCtrParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CtrResultCallbackTest {

    @Test
    fun resultIsCachedInStateHolder() {
        val params = SafeCtrParams(startD = true, startLR = false)

        // A true result sets the flag and the registry to true and stores these exact params.
        CtrResultCallback().result(true, params)
        assertTrue(CtrStateHolder.flag.get())
        assertEquals(true, CtrStateHolder.stateRegistry.value)
        assertEquals(params, CtrStateHolder.ctrParams)

        // A later false result replaces the earlier true in both places, so the holder keeps only
        // the latest result.
        CtrResultCallback().result(false, SafeCtrParams())
        assertFalse(CtrStateHolder.flag.get())
        assertEquals(false, CtrStateHolder.stateRegistry.value)
    }

    @Test
    fun paramsDelegateReadsAppIdentity() {
        // AppProxy's identity fields are globals, and the delegate reads them when asked instead
        // of needing them passed in.
        AppProxy.appId = "id-1"
        AppProxy.channel = "ch"
        val delegate = DelegateProvider().paramsDelegate
        assertEquals("id-1", delegate.appId)
        assertEquals("ch", delegate.channel)
    }
}
