/*
 * Copies xlog log files into a "logs" folder under the external cache when an activity is
 * destroyed while the proxy's activeCount is zero, and runs a PeriodicTask on every resume.
 * LogDumpTask is throttled by an ElapsedTimer, then works on the IO dispatcher. It flushes xlog
 * and takes AppLog2's write lock, closes the appender and copies only stale files. Finally it runs
 * AppLog2.afterDump and logs the elapsed time.
 */
package app.lifecycle3

import kotlinx.coroutines.Dispatchers
import okio.source
import kotlinx.coroutines.GlobalScope
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.core.kit.di.ComponentRegistry
import app.base.core.kit.log.xlog.AppLog2
import app.base.core.kit.log.xlog.LogFileFilter
import app.common.text.codec.cipher.StringCipher
import app.config.online.PeriodicTask
import app.deeplink2.ElapsedTimer
import app.proxy.startup.AppProxy
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import okio.sink
import okio.buffer
import kotlinx.coroutines.launch
import text.codec.StringDecoder

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  val resumeTask = PeriodicTask()
  val dumpTask = LogDumpTask()

  override fun onActivityDestroyed(activity: Activity) {
    // The dump starts only when the proxy reports zero active activities.
    if (AppProxy.instance.lifecycleCallbacks.activeCount.get() == 0) {
      dumpTask.run()
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
    resumeTask.run()
  }

  /* Unused */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  class LogDumpTask : Runnable {
    val throttle = ElapsedTimer()
    override fun run() {
      // A result of -1 from acquire(60000) skips the dump before any coroutine is launched.
      if (throttle.acquire(60000) == -1L) return

      // Copies the xlog files into the external cache "logs" folder in the background
      GlobalScope.launch(Dispatchers.IO) {
        val startTime = StringDecoder.decode(byteArrayOf(), 176)
        val startedAt = System.currentTimeMillis()

        val di = ComponentRegistry.baseAppComponent
        val context = di.context
        val cacheDir = context.filesDir
        val d = File(cacheDir, "")

        val willDir = File(context.externalCacheDir, "logs")
        val dest = File(willDir, "")
        if (!dest.exists()) dest.mkdirs()
        // mkdirs can fail, so the check repeats; on failure no files are copied but the timing
        // line is still logged.
        if (!(dest.exists() && dest.isDirectory)) {
          println("Dump xlog error. 'd' dir not found")
        } else {
          // Flushing synchronously first puts buffered entries on disk before the files are
          // listed.
          Log.appenderFlushSync(true)
          val tmps = d.listFiles(LogFileFilter.instance)
          // listFiles gives null on error; null and empty both skip copying.
          if (tmps != null && tmps.isNotEmpty()) {
            val rw = AppLog2.lock.writeLock()
            rw.withLock {
              Log.appenderClose()
              try {
                for (src in tmps) {
                  val copy = File(dest, src.name)
                  // A copy stamped 1000 with source 2000 is recopied; equal stamps are skipped.
                  val isNeededDump = !copy.exists() || copy.lastModified() < src.lastModified()
                  if (!isNeededDump) continue
                  try {
                    // sink(false) overwrites rather than appends; use closes both streams.
                    src.source().buffer().use { source ->
                      copy.sink(false).buffer().use { sink ->
                        sink.writeAll(source)
                        sink.flush()
                      }
                    }
                  } catch (e: IOException) {
                    // A failed file is logged, and the loop moves on to the rest.
                    e.printStackTrace()
                  }
                }
              } finally {
                // Runs even if copying throws; it is skipped when null.
                AppLog2.afterDump?.run()
              }
            }
          }
        }

        val finishedAt = System.currentTimeMillis()
        val elapsedTime = finishedAt - startedAt
        AppLog2.tagged(StringCipher.decode(byteArrayOf(), 249))
          .info("[$startTime${StringDecoder.decode(byteArrayOf(), 54)}$elapsedTime${StringCipher.decode(byteArrayOf(), 104)}")
      }
    }
  }
}
