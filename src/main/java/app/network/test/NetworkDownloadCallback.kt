/*
 * Reports a network download test's progress to the view model. update throttles itself to one
 * report per 50 ms and posts the average speed as a tag-0 result. onFailed posts a tag -1 result
 * with the error message, and both onFailed and onCancelable cancel the download manager. onClose
 * resumes the suspended caller with true.
 */
package app.network.test

import app.network.progress.ProgressListener
import app.permission.ui.ShellLogger
import app.util.result.Tagged
import core.text.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import lib.text.StringCipher

/**
 * lastUpdateTime is a shared mutable box, so the throttle timestamp outlives each call and stays
 * visible to the creator.
 */
class NetworkDownloadCallback(
    TAG: String,
    val lastUpdateTime: Ref.LongRef,
    val startTime: Long,
    val continuation: Continuation<Boolean>,
    val viewModel: NetworkTestViewModel,
    val progressLiveData: LifecycleOwner

) : ProgressListener {

    override fun onCancelable(cancelable: Boolean) {
        ShellLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 46),
            StringDecoder.decodeString(byteArrayOf(), 135)
        )
        viewModel.downloadManager?.cancel()
    }

    override fun onClose() {
        continuation.resumeWith(Result.success(true))
    }

    override fun onFailed(ex: Throwable) {
        ShellLogger.logInfo(
            StringCipher.decodeString(byteArrayOf(), 164),
            StringCipher.decodeString(byteArrayOf(), 47)
        )
        viewModel.delayResult.setValue(
            Tagged(-1, ex.message)
        )
        viewModel.downloadManager?.cancel()
    }

    override fun update(speed: Long, totalBytes: Long, progress: Long) {

        val nowUpdateTime = System.currentTimeMillis()
        // Report at most once every 50 ms
        if (nowUpdateTime - lastUpdateTime.element < 50) {
            return
        }
        lastUpdateTime.element = nowUpdateTime
        // Average bytes per second since startTime, for example 5,000,000 bytes after 2,500 ms
        // gives 5,000,000 / 2.5 = 2,000,000.
        val nowSpeed = (totalBytes / ((nowUpdateTime - startTime) / 1000F)).toLong()
        ShellLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 97),
            StringCipher.decodeString(byteArrayOf(), 39) + nowSpeed
        )
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        viewModel.delayResult.postValue(Tagged(0, StringDecoder.decodeString(byteArrayOf(), 57), nowSpeed))
    }
}
