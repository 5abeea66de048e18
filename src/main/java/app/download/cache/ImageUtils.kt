/*
 * Turns bitmaps into JPEG data, either as a Base64 string or as an image file added to shared
 * storage. saveToGallery2 first builds a file name and a target folder on the calling thread, then
 * does all writing on Dispatchers.IO. Below API 29 it writes the file directly and sends a
 * broadcast for it; from API 29 on it inserts a MediaStore row and streams the JPEG into the
 * returned URI. Several strings come from helper calls whose results are used as they stand.
 */
package app.download.cache

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.common.util.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    /**
     * Runs once, on first access to the object and before any of its methods; its return value is
     * discarded.
     */
    init {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 9)
    }

    /**
     * Compresses at JPEG quality 100 into memory and encodes the bytes. A null bitmap writes
     * nothing, so only the empty stream is encoded. The DEFAULT flag lets the output contain line
     * breaks.
     */
    fun encodeToBase64(b: Bitmap?): String {
        return ByteArrayOutputStream().use { baos ->
            b?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Returns true once the JPEG has been written and false when MediaStore refuses the insert.
     * The folder is picked and created even on API 29 and later, where only the file name is used.
     */
    suspend fun saveToGallery2(context: Context, b: Bitmap): Boolean {
        val fileNameBuilder = StringBuilder()
            .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 208))
            .append(System.currentTimeMillis())
        val fileName = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 255, fileNameBuilder)
        val subFolder = if (Utils.usePicturesDir()) {
            val picturesBuilder = StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 229, picturesBuilder)
        } else {
            val storageRoot = Environment.getExternalStorageDirectory().absolutePath
            val dcimRoot = File(storageRoot, Environment.DIRECTORY_DCIM)
            // The first DCIM subfolder found in this order wins. If neither exists, the name falls
            // back to DIRECTORY_DCIM, which gives the path DCIM/DCIM.
            val folderName = when {
                File(dcimRoot, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 7)).exists() ->
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 82)
                File(dcimRoot, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 201)).exists() ->
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 176)
                else -> Environment.DIRECTORY_DCIM
            }
            "${Environment.DIRECTORY_DCIM}${File.separator}$folderName"
        }

        val rootPath = Environment.getExternalStorageDirectory().absolutePath
        val dir = File(rootPath, subFolder)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val outFile = File(dir, fileName)
        LogUtils.logger.log(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 39) + outFile)

        var saved = false
        withContext(Dispatchers.IO) {
            // Only builds below API 29 write straight to the File built above.
            if (Build.VERSION.SDK_INT < 29) {
                LogUtils.logger.log(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 169) + outFile)
                FileOutputStream(outFile).use { outputStream ->
                    b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                context.sendBroadcast(Intent(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 113), Uri.fromFile(outFile)))
                saved = true
            } else {
                val insertValues = ContentValues().apply {
                    put(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 236),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 154))
                    put(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 103), fileName)
                    put(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 62),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 52))
                    put(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 187),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 82))
                    put(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 24),
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 97))
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insertValues)
                // A null URI means no row was created, so nothing is written.
                if (uri == null) {
                    saved = false
                } else {
                    context.contentResolver.openOutputStream(uri).use {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    saved = true
                }
            }
        }
        return saved
    }
}
