/*
 * Builds an interstitial ad fragment from a page spec: createFragment turns the spec into a
 * FlowPath, copies its step ad names, source, key and params into FlowParams, and passes them with
 * a DismissConsumer to AdPFragment.newPlaque, while bindPage sets the launcher's flags separately.
 */
package ad.plaque.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.stream.functions.Consumer
import app.ads.config.NewsConfig
import app.launcher.ScreenLauncher
import app.flow.page.factory.PageCreator
import app.flow.params.FlowParams
import app.flow.page.factory.PageFactory.PageSpec
import app.player.callback.Action
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.ul.style.plaque.AdPFragment

/**
 * 插屏广告 Fragment 的页面创建器
 */
class PlaqueFragmentFactory(private val flowProvider: PageSpec) : PageCreator {

    override fun createFragment(referrer: NewsConfig.NewsChannel, step: Action): Fragment {
        val flowPath: FlowPath = flowProvider.toFlowPath()
        val flowParams = FlowParams(100, referrer.isClosed).apply {
            // Step indices 1 to 4 fill key, label, name and value in that order.
            key = flowPath.getStepAdName(1)
            label = flowPath.getStepAdName(2)
            name = flowPath.getStepAdName(3)
            value = flowPath.getStepAdName(4)
            path = flowPath.getFrom()
            param = flowPath.flowKey
            extras = flowPath.getParam()

            enabled2 = flowProvider.cacheable
        }
        // The step action is never run here, only later through this consumer.
        return AdPFragment.newPlaque(flowParams, DismissConsumer(step))
    }

    override fun bindPage(screen: ScreenLauncher) {
        screen.pendingCount = 1
        screen.clearTop = false
        screen.resultEnabled = true
        screen.animated = false
    }

    /** Runs the action once the remaining count drops to zero or below. */
    class DismissConsumer<T>(private val action: Action) : Consumer<T> {
        override fun accept(value: T) {
            // A value that is not an Int throws ClassCastException. For counts 2, 1, 0, -1 the
            // action runs at 0 and again at -1.
            val count = value as Int
            if (count <= 0) {
                action.execute()
            }
        }
    }
}
