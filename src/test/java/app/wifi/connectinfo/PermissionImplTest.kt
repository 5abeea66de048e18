/*
 * Checks that the missing-permission list from NetworkDataHolder's data source follows the
 * device's state. An entry is listed while its permission is not granted and dropped once shadowOf
 * grants it. The live-wallpaper entry stays until this app's LiveWallpaperService is the wallpaper
 * component. Entries are matched by AdListener equality, and the base component is set again
 * before each test.
 */
package app.wifi.connectinfo

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import app.base.component.AppComponentHolder
import app.base.component.BaseAppComponent
import app.mireria.model.AdListener
import app.util.StringDecoder
import app.wifi.data.NetworkDataHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallpaper.live.service.LiveWallpaperService

@RunWith(RobolectricTestRunner::class)
class PermissionImplTest {
    private lateinit var app: Application
    /**
     * contains relies on this AdListener being equal to the one the source builds for the same
     * key.
     */
    private val entry = AdListener(StringDecoder.decodeString(byteArrayOf(), 8))

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Points the shared holder at this test's application before any data source is created.
        AppComponentHolder.baseAppComponent = BaseAppComponent(app)
    }

    @Test
    fun permissionNotGrantedIsListedAndGrantedIsNot() = runBlocking {
        val source = NetworkDataHolder().dataSource
        // Each test builds its own data source after the holder is set, and queries it before and
        // after the change.
        assertTrue(source.getMissingPermissions().contains(entry))

        shadowOf(app).grantPermissions(StringDecoder.decodeString(byteArrayOf(), 254))
        assertFalse(source.getMissingPermissions().contains(entry))
    }

    @Test
    fun liveWallpaperPointIsListedUntilTheAppsWallpaperIsSet() = runBlocking {
        val point = AdListener(StringDecoder.decodeString(byteArrayOf(), 109))
        val source = NetworkDataHolder().dataSource
        assertTrue(source.getMissingPermissions().contains(point))

        // The platform's setWallpaperComponent requires this permission, so it is granted before
        // the call.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        WallpaperManager.getInstance(app).setWallpaperComponent(ComponentName(app, LiveWallpaperService::class.java))
        assertFalse(source.getMissingPermissions().contains(point))
    }
}
