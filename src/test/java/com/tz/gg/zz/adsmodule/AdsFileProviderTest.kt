/*
 * Checks that AdsFileProvider is declared under the fixed authority and that FileProvider maps a
 * file in filesDir to a content URI under that authority. The files path segment in the expected
 * URI comes from the provider's path configuration, so renaming either the segment or the
 * authority changes the URI this test expects.
 */
package com.tz.gg.zz.adsmodule

import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsFileProviderTest {

    @Test
    fun theDeclaredProviderHandsOutContentUrisForTheAppsFiles() {
        val app = RuntimeEnvironment.getApplication()
        val authority = "cn.tnandroidpgl.fxhctsfun.adsfileprovider"
        // The !! makes the test fail here if no provider is declared for the authority.
        val info = app.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!
        assertEquals(AdsFileProvider::class.java.name, info.name)

        val file = File(app.filesDir, "ad.apk").apply { writeText("x") }
        val uri = FileProvider.getUriForFile(app, authority, file)
        assertEquals("content://$authority/files/ad.apk", uri.toString())
    }
}
