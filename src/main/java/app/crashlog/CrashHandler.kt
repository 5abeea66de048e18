/*
 * Writes a crash report for an uncaught exception and then ends the process.
 * ExceptionHandler.uncaughtException first calls writeCrashLog, which picks a directory, builds a
 * time-based file name, and writes the text from buildDeviceInfo followed by the stack trace. It
 * then passes the exception to a debug logger and to defaultHandler, which callers set beforehand
 * if they want chaining. Last, it kills the process.
 */
package app.crashlog

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.lifecycle2.di.AppComponentHolder
import app.lifecycle2.logging.AppLog2
import app.text.StringDecoder
import app.text.helpers.StringHelpers
import codec.text.TextDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {
    /**
     * When this is null, the chaining step is skipped, but the process is still killed.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var handlingCrash = false

    init {
        // Runs the decoder once when the object is first loaded.
        TextDecoder.decode(byteArrayOf(), 109)
    }

    fun writeCrashLog(t: Thread, e: Throwable): Boolean {
        val state = Environment.getExternalStorageState()

        // External files storage is used when the storage state equals the decoded value or the
        // external storage cannot be removed. Otherwise the app's internal files directory is
        // used.
        val path = if (TextDecoder.decode(byteArrayOf(), 205) == state || !Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""), TextDecoder.decode(byteArrayOf(), 144))
        } else {
            File(AppComponentHolder.baseAppComponent.context().filesDir, TextDecoder.decode(byteArrayOf(), 124))
        }
        // The directory is created first so that FileWriter can create the log file inside it.
        if (!path.exists()) {
            path.mkdirs()
        }

        val timestamp = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 241), Locale.getDefault()).format(Date())
        val nameBuilder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 251, nameBuilder, timestamp)
        val logFile = File(path, StringHelpers.buildDecoded(byteArrayOf(), 59, nameBuilder))
        LogUtil.logError(TextDecoder.decode(byteArrayOf(), 21), TextDecoder.decode(byteArrayOf(), 37) + logFile)

        var writer: FileWriter? = null
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null

        try {
            // The file is opened in append mode, so if a file with the same name exists, the new
            // report is added at its end.
            writer = FileWriter(logFile, true)
            bufferedWriter  = BufferedWriter(writer)
            printWriter = PrintWriter(bufferedWriter)
            printWriter.print(buildDeviceInfo())

            e.printStackTrace(printWriter)
            printWriter.write(TextDecoder.decode(byteArrayOf(), 107))

            // The finally block still runs before this value is returned, closing the writers.
            return true
        } catch (e1: Exception) {
            e1.printStackTrace()
        } finally {
            // Closing the BufferedWriter flushes buffered text into the file and closes the
            // FileWriter beneath it.
            bufferedWriter?.close()
            printWriter?.close()
        }
        return false
    }

    private fun buildDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.context().packageManager
        // If this lookup fails, the exception is thrown inside writeCrashLog's try block, so it is
        // caught and writeCrashLog returns false.
        val pi = pm.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, PackageManager.GET_ACTIVITIES)
        val output = StringBuilder()
        output.append(StringDecoder.decode(byteArrayOf(), 202)).append(Build.MODEL)
            .append(StringDecoder.decode(byteArrayOf(), 123))
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(Build.MANUFACTURER)
            .append(StringDecoder.decode(byteArrayOf(), 20))
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(Build.VERSION.RELEASE)
            .append(TextDecoder.decode(byteArrayOf(), 133)).append(Build.VERSION.SDK_INT)
            .append(TextDecoder.decode(byteArrayOf(), 110))
            .append(TextDecoder.decode(byteArrayOf(), 59)).append(pi.versionCode)
            .append(TextDecoder.decode(byteArrayOf(), 76))
            .append(TextDecoder.decode(byteArrayOf(), 113)).append(pi.versionName).append(TextDecoder.decode(byteArrayOf(), 62))
            .append(StringDecoder.decode(byteArrayOf(), 177))
            .append(DayCounter.formatDate(Date(), TextDecoder.decode(byteArrayOf(), 152)))
        return StringHelpers.buildDecoded(byteArrayOf(), 28, output)
    }

    object ExceptionHandler : Thread.UncaughtExceptionHandler {

        override fun uncaughtException(t: Thread, e: Throwable) {
            try {

                // The result is ignored, so the handler carries on even when no log was written.
                writeCrashLog(t, e)

                try {
                    // This call has its own try block so that a logger failure cannot skip the
                    // default handler.
                    AppLog2.DebugLogger.logException(e, TextDecoder.decode(byteArrayOf(), 62))
                } catch (e1: Exception) {
                }

                defaultHandler?.uncaughtException(t, e)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            // This runs whether or not the steps above threw. The exit and the throw act as
            // further stops if the kill returns.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 251))
        }
    }
}
