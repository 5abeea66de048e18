/*
 * Extracts file names from paths, copies a file byte for byte, and returns the path of the public
 * DCIM directory.
 */
package app.files.util

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max

object FileUtils {

    @JvmStatic
    fun getFileName(path: String): String {
        // Whichever separator appears last wins. With no separator, -1 + 1 gives 0 and the whole
        // path is returned, so "a/b\\c.txt" yields "c.txt".
        return path.substring(
            max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1
        )
    }

    @JvmStatic
    fun copyFile(source: String, target: String): Boolean {
        return try {
            val file = File(source)
            if (!(file.exists() && file.isFile && file.canRead())) { // 文件不存在时
                return false
            }
            val inputStream = FileInputStream(source)
            // Opening the target creates it, or truncates an existing file, so any old contents
            // are replaced.
            val fileOutputStream = FileOutputStream(target)

            val byteArray = ByteArray(1024)
            var ch = 0
            while ((inputStream.read(byteArray).also { ch = it }) != -1) {
                fileOutputStream.write(byteArray, 0, ch)
            }
            inputStream.close()

            fileOutputStream.flush()
            fileOutputStream.close()
            true
        } catch (exception: Exception) {
            // Any exception while opening, reading or writing is logged and turned into false.
            Log.d(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 254), oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 185) + exception.message)
            false
        }
    }

    @JvmStatic
    fun getDcimPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }
}
