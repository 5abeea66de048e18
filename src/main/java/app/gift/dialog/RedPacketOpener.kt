package app.gift.dialog

import app.base.framework.core.component.runtime.TaskExecutor
import app.base.framework.core.component.runtime.baseAppComponent
import app.base.framework.core.debug.log.DebugLogger
import app.base.framework.core.dialog.BaseDialogFragment
import app.gift.module.common.R
import app.work.update.UpdateScheduler
import app.ui.common.ToastHelper
import app.protect.strings.codec.runtime.StringDecoder
import platform.fragment.host.FragmentManager
import platform.lifecycle.LifecycleOwner
import reactive.support.kotlin.extensions.observeValues

/**
 * 开启红包，开奖结果通过回调返回
 */

class RedPacketOpener(owner: LifecycleOwner) {
    companion object

    @JvmField
    val application = baseAppComponent.application()

    @JvmField
    var owner = owner
    @JvmField
    var executor = TaskExecutor(owner)

    fun openRedPacket(
        dialog: BaseDialogFragment,
        manager: FragmentManager,
        redPacketId: String,
        success: (lotteryCount: Int) -> Unit
    ) {
        // 无网络时只记录日志并提示
        if (!UpdateScheduler.isNetworkConnect) {
            DebugLogger.getLogger(StringDecoder.decode(byteArrayOf(), 237)).log(StringDecoder.decode(byteArrayOf(), 96))
            ToastHelper.instance.show(application.getString(R.string.network_cnn_err))
            return
        }
        executor.execute {
            dialog.showForResult(manager, redPacketId).observeValues { lotteryCount ->
                success(lotteryCount)
            }
        }
    }
}
