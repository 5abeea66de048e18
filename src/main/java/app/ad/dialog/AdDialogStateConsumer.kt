/*
 * Reacts to each ad result for the open dialog. It logs the result, and closes the dialog with no
 * further work if the activity is finishing or destroyed. Otherwise it passes the result to the
 * dialog's result callback, then acts on the status ordinal: 3 hides the dialog content, sets
 * showRetry and makes the close button dismiss; 4 disables a KotsStateHolder activity; 6 and 7
 * dismiss.
 */
package app.ad.dialog

import android.view.View
import app.crashlog.LogUtil
import app.media.model2.Sink
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.welteren.manager.KotsStateHolder
import app.util.text.codec.impl.StringDecoder
import lib.text.StringCipher

class AdDialogStateConsumer<T>(@JvmField val dialog: OpenDialogAdFragment) : Sink<T> {
    override fun accept(`object`: T) {
        val result = `object` as AdResult<AdRequest>
        val tag = StringCipher.decode(byteArrayOf(), 217)
        // 内联字节逐位异或还原
        val bytes = byteArrayOf()
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (55 xor bytes[0].toInt()).toByte()
        LogUtil.debug(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decodeString(byteArrayOf(), 203) + result
        )

        // 当Activity已经finish或销毁时，不弹广告，直接关闭弹窗
        val activity = dialog.activity
        // A null activity passes this check, so the callback and status handling still run.
        if (activity != null && activity.isFinishing || (activity!= null && activity.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }

        val callback = dialog.resultCallback
        callback?.accept(result)
        // 按广告状态的序号分别处理
        when (result.status.ordinal) {
            3 -> {
                val rootView = dialog.binding.root
                rootView.visibility = View.GONE
                dialog.args.showRetry = true
                dialog.binding.closeButton.setOnClickListener(DismissClickListener(dialog))
            }
            4 -> {
                if (activity is KotsStateHolder) {
                    (activity as KotsStateHolder).setEnabled(false)
                }
            }
            6, 7 -> {
                // Clearing the callback first means later results reaching this consumer skip the
                // callback call.
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
