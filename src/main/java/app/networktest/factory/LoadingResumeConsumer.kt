/*
 * Logs the boolean it receives and passes it through requireNonNullBoolean. If ads are already
 * marked loaded, it does not resume the continuation. Instead it flags the activity as loading and
 * stores the value as isFirstResume.
 */
package app.networktest.factory

import app.media.model2.Consumer
import app.permission.ui.ShellLogger
import app.text.helpers.StringHelpers
import support.strings.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class LoadingResumeConsumer<T>(
    private val owner: CleanupAdapter,
    private val continuation: Continuation<Boolean>
) : Consumer<T> {
    override fun accept(value: T) {
        val afterLoading = value as Boolean?

        ShellLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 72),
            StringDecoder.decodeString(byteArrayOf(), 98) + afterLoading
        )

        val activity = owner.activity
        val result = StringHelpers.requireNonNullBoolean(
            byteArrayOf(),
            49,
            afterLoading
        )
        val liveData = activity.viewModel.adLoadedLiveData

        // A null or false live-data value resumes the continuation at once; only true defers it.
        if (liveData.value == true) {
            activity.loading = true
            activity.isFirstResume = result
        } else {
            continuation.resumeWith(Result.success(result))
        }
    }
}
