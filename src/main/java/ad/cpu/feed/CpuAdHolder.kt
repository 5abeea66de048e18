/*
 * Holds feed ad data together with an optional reference to a view.
 */
package ad.cpu.feed

import android.view.View
import app.feed.ads.sources.tabs.TabSource
import com.baidu.mobads.sdk.api.IBasicCPUData
import lib.core.ref.ValueRef

class CpuAdHolder : TabSource() {

    companion object {

    }

    var cpuData: IBasicCPUData? = null
    var view: ValueRef<View>? = null

}
