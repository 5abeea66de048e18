/*
 * Serves as an RxJava error consumer. It logs the error through WXManager.logger, then either
 * starts WXManager.login2 again or, if a callback is set, reports -105 with no data to it.
 */
package app.wx

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/** A failed read of the saved user info: like an unusable answer ([WxResponseCallback]), signs in again or tells -105. */
class ErrorHandler(
    val wxManager: WXManager,
    val retryOnFail: Boolean,
    val callback: WXManager.Callback2?
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        WXManager.logger.error(error.toString())
        if (retryOnFail) {
            WXManager.login2(wxManager)
        } else callback?.onResult(-105, null)
    }
}
