/*
 * Builds the flow page fragment for a page spec and sets up how it is launched. createFragment
 * converts the spec to a flow path, reports two events and logs the flow key. It then resolves a
 * fragment through ARouter, passing the path and the spec's animation flag as extras. bindPage
 * sets the launcher's request code, sizes and result delivery.
 */
package app.ads.flow

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.ads.Callback2
import app.ads.config.NewsConfig
import app.base.ui.component.DialogWindowSize
import app.flow.page.factory.PageCreator
import app.flow.page.factory.PageFactory
import app.launcher.ExtraKeys
import app.launcher.ScreenLauncher
import app.log.Logger
import app.player.callback.Action

/**
 * 流程页面工厂类
 */
class FlowFragmentFactory(private val host: PageFactory.PageSpec)
    : PageCreator {

    override fun createFragment(channel: NewsConfig.NewsChannel, action: Action): Fragment {
        val flowPath = host.toFlowPath()
        // Both reports carry flowPath.param, one before the log line and one after it.
        Callback2.reportEvent(oOOOOoo0.oOOO00oO.oO000oo0.oO000oo0.o0oOOoOO.o0oOOoOO.oOOo0o0o(), flowPath.param)
        val messageBytes = byteArrayOf()
        oOOOOoo0.oOOO00oO.oO000oo0.oO000oo0.o0oOOoOO.o0oOOoOO.o0oOOoOO(messageBytes, 43)
        Logger.getLogger().log(
            String(messageBytes, Charsets.UTF_8)
                    + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 134) + flowPath.flowKey + "]"
        )

        Callback2.reportEvent(oOOOOoo0.oOOO00oO.oO000oo0.oO000oo0.o0oOOoOO.o0oOOoOO.oOO0O0(), flowPath.param)
        val shouldAnimate = host.request.shouldAnimate()

        // If navigation() returns null or a non-Fragment, the safe cast yields null and a
        // NullPointerException is thrown instead of a ClassCastException.
        return ARouter.getInstance()
            .build(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 113))
            .withSerializable(ExtraKeys.SOURCE, flowPath)
            .withBoolean(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 0), shouldAnimate)
            .navigation() as? Fragment
            ?: throw NullPointerException(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 60))
    }

    override fun bindPage(launcher: ScreenLauncher) {
        // All four dimensions use the same default dialog size, and results are enabled so the
        // launcher can deliver a result under request code 17.
        launcher.requestCode = 17
        launcher.setDimensions(
            width = DialogWindowSize.defaultSize(),
            height = DialogWindowSize.defaultSize(),
            animStart = DialogWindowSize.defaultSize(),
            animEnd = DialogWindowSize.defaultSize()
        )
        launcher.resultEnabled = true
    }

}
