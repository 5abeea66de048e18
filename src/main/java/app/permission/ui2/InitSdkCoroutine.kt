/*
 * Suspends for the delay that getDelayMillis gives, then calls onPrepared with isSingleCall true,
 * so the ad and session checks are skipped.
 */
package app.permission.ui2

import app.crashlog.LogUtil
import kotlinx.coroutines.delay
import support.strings.StringCodec

suspend fun initSdkCoroutine(helper: SdkPrepareHelper) {
    val delayMillis = helper.getDelayMillis()
    LogUtil.logError(StringCodec.decode(byteArrayOf(), 42), StringCodec.decode(byteArrayOf(), 79) + delayMillis)
    delay(delayMillis)
    helper.onPrepared(StringCodec.decode(byteArrayOf(), 154), true)
}
