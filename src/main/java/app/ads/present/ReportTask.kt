package app.ads.present

import app.ads.config.TaskRequest
import app.config.online.SessionManager
import app.events.Config
import app.net.HttpClients
import app.proxy.startup.AppProxy
import app.common.util.text.codec.TextCodec
import guard.strings.StringGuard
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException

class ReportTask(val params: app.ads.config.TaskRequest) : Runnable {
    val running = AtomicBoolean()
    var attempt = 1

    override fun run() {

        val url = SessionManager.session?.dConfig?.message?.takeIf { it.isNotEmpty() }
            ?: run {
                app.events.Config.createCompleted().error(
                    TextCodec.decode(byteArrayOf(), 212))
                return
            }


        if (!running.compareAndSet(false, true)) return


        Observable.create<Int> { emitter ->
            try {
                sendReport(this, url)
                if (!emitter.isDisposed) {
                    emitter.onNext(200)
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .doFinally { running.compareAndSet(true, false) }
            .subscribeBy(
                onNext = { },
                onError = { },
            )
    }

    @Throws(IOException::class)
    fun sendReport(task: ReportTask, s: String) {
        val client = HttpClients.create(true,false)
        val url = s.toHttpUrl().newBuilder()
            .addQueryParameter(TextCodec.decode(byteArrayOf(), 122), task.params.dpId)
            .addQueryParameter(TextCodec.decode(byteArrayOf(), 243), task.attempt.toString())
            .addQueryParameter(TextCodec.decode(byteArrayOf(), 122), AppProxy.lsn)
            .addQueryParameter(TextCodec.decode(byteArrayOf(), 222), task.params.taskId)
            .build()

        val request = Request.Builder()
            .get()
            .url(url)
            .build()

        val response = client.newCall(request).execute()

        if (response.isSuccessful) {
            app.events.Config.createCompleted().info(
                StringGuard.reveal(byteArrayOf(), 155) + task.params.dpId + ":" + task.attempt + TextCodec.decode(byteArrayOf(), 131))
        } else {
            app.events.Config.createCompleted().error(
                StringGuard.reveal(byteArrayOf(), 106) + task.params.dpId + ":" + task.attempt + StringGuard.reveal(byteArrayOf(), 78) + response.code + ")")
        }

        try {
            response.close()
        } catch (e: Exception) {
        }
    }
}
