/*
 * Reads and writes whole text files by path, logging each call. readText rejects an empty path,
 * then calls fileIsExist, which returns true when the file is missing. That check looks at the
 * path directly, then through FileCache, then, on Android Q and later, through the content
 * resolver. Only a file that is found gets read and decoded with a looked-up charset. writeText
 * creates missing parent directories and the file, then overwrites its contents. Failures are
 * printed and turned into null or false rather than thrown.
 */
package app.files.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.logging.core.DpLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * 文件读写操作
 *
 */
object FileStore {

    /**
     * Runs once, when the object is first accessed, before any of its methods execute.
     */
    init {
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 45)
    }

    @JvmStatic
    fun readText(path: String): String? {
        DpLogger.LogHelper.info(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 86) + path
        )
        if (path.isEmpty()) {
            DpLogger.LogHelper.debug(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 94),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 29)
            )
            return null
        }
        val f = File(path)
        var fileResult: String? = null
        // fileIsExist returns true for a missing file, so this exits with null when none of its
        // three checks finds the file.
        if (fileIsExist(f, AppHolder.context)) return null

        // Open file
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            // The buffer is sized from available() and filled by a single read call.
            val b = ByteArray(fis.available())
            fis.read(b)

            val charset = Charset.forName(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 249)
            )
            // Any exception from opening, reading or the charset lookup skips this assignment, so
            // the method returns null.
            fileResult = String(b, charset)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Close the file
            try {
                // Closing in finally releases the stream on both success and failure; a close
                // error is only printed.
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fileResult
    }

    @JvmStatic
    fun writeText(path: String, text: String): Boolean {
        DpLogger.LogHelper.info(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 105),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 120) + path
        )
        if (path.isEmpty()) {
            DpLogger.LogHelper.debug(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 87),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 99)
            )
            return false
        }
        val f = File(path)
        if (!f.exists()) {
            val fileDir = f.parentFile
            fileDir?.mkdirs()
            // A failed createNewFile is swallowed here; FileOutputStream below opens or creates
            // the file itself, and any error there yields false.
            runCatching { f.createNewFile() }
        }

        // Open file
        var fos: FileOutputStream? = null
        try {
            // The false append flag truncates existing content instead of adding to it.
            fos = FileOutputStream(f, false)
            // Kotlin's toByteArray encodes as UTF-8 by default, so the file holds exactly the
            // UTF-8 bytes of text.
            fos.write(text.toByteArray())
            // The finally block still closes the stream before this true reaches the caller.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Close the file
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Returns true when the file can be found neither directly, nor through the file cache,
     * nor (on Android Q and later) through the content resolver.
     */
    private fun fileIsExist(f: File, context: Context): Boolean {
        var exists = f.exists()
        if (!exists) {
            val fc = FileCache.toFile(f.absolutePath)
            exists = fc != null && fc.exists()
            // The resolver probe runs only when FileCache returned a file, and it parses the
            // absolute path as the URI.
            if (!exists && fc != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val uri = Uri.parse(f.absolutePath)
                    val fd: AssetFileDescriptor? =
                        context.contentResolver.openAssetFileDescriptor(
                            uri,
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 212)
                        )
                    if (fd != null) {
                        exists = true
                        try {
                            // The descriptor is opened only to prove the path resolves, so it is
                            // closed at once; FileNotFoundException leaves exists false.
                            fd.close()
                        } catch (e: IOException) {
                        }
                    }
                } catch (e: FileNotFoundException) {
                }
            }
        }
        if (!exists) {
            DpLogger.LogHelper.debug(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 54),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 8)
            )
            return true
        }
        return false
    }
}
