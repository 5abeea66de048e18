package app.ads.present

import app.ads.config.AnnotatedFieldNamingStrategy
import app.ads.config.TaskRequest
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ReportTaskTest {

    @After
    fun reset() {
        RxJavaPlugins.reset()
        SessionManager.sessionSubject.publish(SessionManager.emptySession)
    }

    @Test
    fun aReportThatCantBeSentEndsWithoutAnUnhandledError() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // the report address of the online config, on a local port nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        val config = """{"d":{"message":"http://127.0.0.1:$port/report"}}"""
        SessionManager.sessionSubject.publish(gson.fromJson(config, OnlineConfigHolder::class.java))
        val task = ReportTask(TaskRequest("dp", "task"))

        task.run()
        repeat(50) { if (task.running.get()) Thread.sleep(100) }

        assertFalse(task.running.get())
        assertEquals(emptyList<Throwable>(), errors)
    }
}
