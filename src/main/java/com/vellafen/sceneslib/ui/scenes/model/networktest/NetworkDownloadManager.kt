/*
 * Speed-test download that streams one URL and throws its bytes away, with progress reported by a
 * network interceptor. On construction it adds itself to the owner's lifecycle, so destroying the
 * owner cancels the call in flight. cancel clears isRunning before aborting, so the callbacks of
 * the aborted call stay silent.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.progress.ProgressInterceptor
import app.network.progress.ProgressListener
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads one test file for the speed test and throws the bytes away; progress goes to the callback given to
 * [download], and [listener] is told when the file has been read. The download stops when [cancel] is called or
 * the owner is destroyed.
 */
class NetworkDownloadManager(owner: LifecycleOwner) : DefaultLifecycleObserver {

    var listener: ProgressListener? = null

    /**
     * Gates both the read loop and failure reporting: while it is false, no bytes are read and no
     * failure is reported.
     */
    val isRunning = AtomicBoolean(false)

    /**
     * Holds only the latest call, so after a second download, cancel aborts only the newest one.
     */
    private var call: Call? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    fun download(url: String, callback: ProgressListener) {
        // Builds a new client for each download, with the progress interceptor at the network
        // layer so it sees the raw response body.
        val client = OkHttpClient.Builder().addNetworkInterceptor(ProgressInterceptor(callback)).build()
        val newCall = client.newCall(Request.Builder().url(url).build())
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A call aborted by cancel fails with an IOException, and that failure is dropped
                // because isRunning is already false.
                if (isRunning.get()) callback.onFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // body!! throws when the response has no body, and the catch below turns
                        // that into onFailed.
                        val source = it.body!!.source()
                        val buffer = okio.Buffer()
                        // Reads at most 8192 bytes at a time into a scratch buffer that is cleared
                        // every round, so memory stays at one chunk. Reading stops at the end of
                        // the stream (-1) or once isRunning is false.
                        while (isRunning.get() && source.read(buffer, 8192L) != -1L) {
                            buffer.clear()
                        }
                    }
                    // Reached both at the end of the stream and when isRunning stops the loop, so
                    // onClose alone does not mean the whole file arrived.
                    callback.onClose()
                    listener?.onClose()
                } catch (e: Exception) {
                    if (isRunning.get()) callback.onFailed(e)
                }
            }
        })
    }

    fun cancel() {
        // The flag is cleared before the cancel, so the failure callback that the cancel triggers
        // sees false and reports nothing.
        isRunning.set(false)
        call?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }
}
