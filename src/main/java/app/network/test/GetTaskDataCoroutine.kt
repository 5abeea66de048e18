/*
 * Runs a network download test for the view model and suspends until the download finishes. It
 * restarts the timeout job, reads a stored task JSON and takes its data field as the download
 * target, using a fixed default if that field is missing. A new download manager gets a completion
 * callback that holds the continuation and a progress listener, and is stored on the view model so
 * the timeout can cancel it.
 */
package app.network.test

import app.common.data.local.kv.ConfigStore
import app.scenes.core.bean.TaskDataBean
import app.scenes.core.log.Logger
import app.scenes.ext.coroutine.ViewModelLauncher
import app.util.text.codec.impl.StringDecoder
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import oOOo0o0o.ooOo0OoO.o0oOOoOO

suspend fun NetworkTestViewModel.getTaskDataCoroutine(appContext: LifecycleOwner): Boolean {
    val networkTestViewModel = this
    Logger.log(StringDecoder.decode(byteArrayOf(), 65), o0oOOoOO.oo0OOoo(byteArrayOf(), 174))
    // Cancelling any earlier timer first keeps just one timeout running per call.
    networkTestViewModel.job?.cancel()
    networkTestViewModel.job = (ViewModelLauncher.launch(networkTestViewModel) {
        networkTestViewModel.downloadTimeoutCoroutine()
    })

    // Suspends until the download listener resumes the continuation
    suspendCoroutine<Boolean> { cont ->
        val taskJson = ConfigStore.instance.getString(o0oOOoOO.oo0OOoo(byteArrayOf(), 58))
        Logger.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 55), o0oOOoOO.oo0OOoo(byteArrayOf(), 82) + taskJson)
        // Malformed or absent JSON is swallowed here and yields null, which pushes dataJson to the
        // default below.
        val e = try {
            Gson().fromJson(taskJson, TaskDataBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var dataJson: String? = e?.data
        Logger.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 176), o0oOOoOO.oo0OOoo(byteArrayOf(), 78) + dataJson)
        if (dataJson.isNullOrEmpty()) {
            dataJson = o0oOOoOO.oo0OOoo(byteArrayOf(), 146)
        }
        Logger.log(StringDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 121) + dataJson)

        // Stops any download left from a previous call before that manager reference is replaced
        // at the end.
        networkTestViewModel.downloadManager?.cancel()
        val startTime = System.currentTimeMillis()

        val downloadManager = NetworkDownloadManager(appContext)
        val callback = NetworkDownloadCallback(
            dataJson,
            Ref.LongRef().apply { element = 0L },
            startTime,
            cont,
            networkTestViewModel,
            appContext
        )
        downloadManager.listener = callback
        downloadManager.isRunning.set(true)
        val downloadCallback = DownloadProgressListener(
            downloadManager,
            Ref.LongRef().apply { element = 0L },
            Ref.LongRef().apply { element = 0L }
        )
        downloadManager.download(dataJson, downloadCallback)
        networkTestViewModel.downloadManager = downloadManager
    }
    // Reached only once the callback resumes the continuation; the resumed value is ignored, so
    // the function always returns true.
    networkTestViewModel.progressLiveData.setValue(60f)
    return true
}
