package app.device

import android.os.Parcel
import app.base.component.AppComponentHolder
import app.base.component.BaseAppComponent
import app.cache.ContextTracker
import app.core.base.context.application
import app.core.base.context.resources
import app.device.parcel.DeviceInfo
import app.proxy.startup.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceContextTest {

    @Test
    fun appContextAndTrackerGoThroughTheComponentHolder() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = BaseAppComponent(app)
        assertSame(app, application)
        assertSame(app.resources, resources)

        val events = mutableListOf<String>()
        EventDispatcher.register { name, _ -> events.add(name) }
        ContextTracker.reportEvent()
        assertEquals(1, events.size)
    }

    @Test
    fun deviceInfoKeepsEveryFieldThroughAParcel() {
        val info = DeviceInfo("k", "v", "l", "r", "e", "s", 3, 7)
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(info, DeviceInfo.createFromParcel(parcel))
        parcel.recycle()
    }
}
