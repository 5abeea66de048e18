/*
 * Opens a red packet through a dialog the caller supplies. After a network check, it shows that
 * dialog for a result on a TaskExecutor built from the lifecycle owner and passes the emitted
 * lottery count to the success callback. Without a connection it logs, shows a network-error toast
 * and returns without showing anything or calling success.
 */
package app.gift.dialog

import app.base.framework.core.component.runtime.TaskExecutor
import app.base.framework.core.component.runtime.baseAppComponent
import app.base.framework.core.debug.log.DebugLogger
import app.base.framework.core.dialog.BaseDialogFragment
import app.gift.module.common.R
import app.work.update.UpdateScheduler
import app.ui.common.ToastHelper
import app.protect.strings.codec.runtime.StringDecoder
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.kotlin.subscribeBy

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
            ToastHelper.show(application.getString(R.string.network_cnn_err))
            return
        }
        executor.execute {
            dialog.showForResult(manager, redPacketId).subscribeBy { lotteryCount ->
                success(lotteryCount)
            }
        }
    }
}
