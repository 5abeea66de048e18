/*
 * Builds cache and files directory paths from the root storage path in FileUtils2, the package
 * name from AppProxy and decoded suffixes. It creates each directory with mkdirs when it is
 * missing. Both getters recompute the path and touch the file system on every read.
 */
package app.files.util

import app.proxy.startup.AppProxy
import app.text.StringDecoder
import app.text.helpers.StringHelpers
import java.io.File

object StorageDirs {

    init {
        StringDecoder.decodeString(byteArrayOf(), 8)
    }

    @JvmStatic
    val cacheDir: String
        get() {
            val packageName: String = AppProxy.getAppPackageName()
            val rootStorageDir: String = FileUtils2.getStorageDirPath()

            val cacheDir: String =
                if ((rootStorageDir.length > 0)) {
                    val builder: StringBuilder =
                        StringHelpers.newBuilderOf(rootStorageDir).append(File.separatorChar).append(packageName)
                            .append(File.separatorChar)
                    StringHelpers.appendDecodedToBuilder(byteArrayOf(), 7, builder)
                } else {
                    ""
                }

            val cacheDirFile = File(cacheDir)
            // create cache dir if not exists
            if (!cacheDirFile.exists()) {
                // mkdirs also creates missing parent directories; its result is ignored, so a
                // failed creation still yields a path.
                cacheDirFile.mkdirs()
            }

            val builder: StringBuilder = StringHelpers.newBuilderOf(cacheDir)
            // The returned string extends the checked directory path with a further decoded
            // suffix, which is not created here.
            return StringHelpers.appendDecoded(byteArrayOf(), 162, builder)
        }

    @JvmStatic
    val filesDir: String
        get() {
            val packageName: String = AppProxy.getAppPackageName()
            val rootStorageDir: String = FileUtils2.getStorageDirPath()

            val filesDir: String =
                if ((rootStorageDir.length > 0)) {
                    StringHelpers.newBuilderOf(rootStorageDir).append(File.separatorChar).append(packageName)
                        .toString()
                } else {
                    ""
                }

            val filesDirBuilder: StringBuilder = StringHelpers.newBuilderOf(filesDir)
            val filesDirPath: String = StringHelpers.appendDecodedToBuilder(byteArrayOf(), 88, filesDirBuilder)

            val filesDirFile = File(filesDirPath)
            // create files dir if not exists
            if (!filesDirFile.exists()) {
                filesDirFile.mkdirs()
            }

            // The directory created above is the base plus one decoded suffix; the return value
            // appends a second suffix to that path.
            return StringHelpers.appendDecodedToBuilder(byteArrayOf(), 83, StringHelpers.newBuilderOf(filesDirPath))
        }
}
