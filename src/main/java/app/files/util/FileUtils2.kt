/*
 * Provides file and path helpers: finding the external storage root and paths beneath it, sorting
 * path strings into categories by case-insensitive substring tests against decoded markers,
 * summing folder sizes and deleting files or whole trees. The nullable-path delete converts its
 * argument through toFile and then passes directories to deleteDirectory, which recurses
 * depth-first. getStorageDirPath builds on getExternalStoragePath and stays empty whenever that
 * root is empty.
 */
package app.files.util

import android.os.Environment
import app.text.codec.StringDecoder
import app.text.helpers.StringHelpers
import lib.strings.StringCodec
import java.io.File

object FileUtils2 {
    /**
     * Returns the absolute external storage directory only when the reported storage state equals
     * a decoded marker; otherwise it returns an empty string, which getStorageDirPath reads as "no
     * storage".
     */
    fun getExternalStoragePath(): String {
        return if (Environment.getExternalStorageState()
            == (StringDecoder.decode(byteArrayOf(), 39))
        ) {
            val dir = Environment.getExternalStorageDirectory()
            dir.getAbsolutePath()
        } else {
            ""
        }
    }

    /**
     * A null or empty path becomes a null File through toFile, so this returns false instead of
     * true.
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * Adds up file lengths recursively. A missing path or a plain file yields 0, and a directory
     * whose listing comes back null adds nothing. Example: a folder holding a 10-byte file and a
     * subfolder with a 5-byte file gives 15.
     */
    fun getFolderSize(directory: File): Long {
        if (!directory.exists() || !directory.isDirectory) {
            return 0L
        }
        var size: Long = 0
        val files = directory.listFiles()
        if (files != null && files.size > 0) {
            for (file in files) {
                size += if (file.isDirectory) getFolderSize(file) else file.length()
            }
        }
        return size
    }

    // A file that does not exist counts as deleted.
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // Directories go to deleteDirectory. An existing entry that is neither a directory nor a
        // regular file returns false and is left alone.
        if (file.isDirectory()) {
            return deleteDirectory(file)
        } else if (file.exists()) {
            return file.isFile && file.delete()
        }
        return true
    }

    /**
     * Children are removed first because File.delete fails on a non-empty directory. The first
     * child that cannot be removed ends the call with false, and anything already deleted stays
     * deleted.
     */
    fun deleteDirectory(directoryToDelete: File): Boolean {
        if (!directoryToDelete.exists()) return true
        if (!directoryToDelete.isDirectory()) {
            return false
        }

        val allContents = directoryToDelete.listFiles()
        // A null listing skips the loop, so the final delete of the directory alone decides the
        // result.
        if (allContents != null) {
            for (file in allContents) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory()) {
                    if (!deleteDirectory(file)) {
                        return false
                    }
                }
            }
        }

        return directoryToDelete.delete()
    }

    fun isArchivePath(path: String): Boolean {
        // Matches are case-insensitive substrings, so a marker anywhere in the path counts, not
        // only at its end.
        return path.contains(
            StringDecoder.decode(byteArrayOf(), 227),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 38),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 176),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 162),
            true
        )
    }

    fun isImagePath(path: String): Boolean {
        return (path.contains(
            StringCodec.decodeString(byteArrayOf(), 8),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 158),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 215),
            true
        ) || path.contains(
            StringDecoder.decode(byteArrayOf(), 252),
            true
        ))
    }

    fun isProtectedPath(path: String): Boolean {
        // Returns true as soon as any of the nine decoded markers appears anywhere in the path,
        // ignoring case.
        return path.contains(
            StringDecoder.decode(byteArrayOf(), 88),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 158),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 155),
            true
        ) || path.contains(
            StringDecoder.decode(byteArrayOf(), 205),
            true
        ) || path.contains(
            StringDecoder.decode(byteArrayOf(), 16),
            true
        ) || path.contains(
            StringDecoder.decode(byteArrayOf(), 140),
            true
        ) || path.contains(
            StringDecoder.decode(byteArrayOf(), 83),
            true
        ) || path.contains(
            StringCodec.decodeString(byteArrayOf(), 244),
            true
        ) || path.contains(
            StringDecoder.decode(byteArrayOf(), 71),
            true
        )
    }

    fun isTempPath(path: String): Boolean {
        return path.contains(
            StringDecoder.decode(byteArrayOf(), 197),
            true
        )
    }

    /**
     * Null and empty paths both map to null, and every caller of this method must handle that
     * null.
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.length > 0)
            File(
                path
            )
        else
            null
    }

    fun getSubDirPath(subdir: String): String {
        // Joins two decoded segments and the given subdir with the platform separator, ending in a
        // separator, before a decoded tail is appended.
        val builder = StringBuilder()
            .append(StringCodec.decodeString(byteArrayOf(), 23))
            .append(File.separatorChar)
            .append(StringCodec.decodeString(byteArrayOf(), 149))
            .append(File.separatorChar)
            .append(subdir)
            .append(File.separatorChar)
        return StringHelpers.appendDecodedAndBuild(byteArrayOf(), 15, builder)
    }

    fun getStorageDirPath(): String {
        var path = getExternalStoragePath()
        var storage = ""
        // With no storage root, the method returns an empty string instead of a path under the
        // filesystem root.
        if (path.length > 0) {
            val builder =
                StringHelpers.newBuilderOf(path).append(File.separatorChar)
                    .append(StringDecoder.decode(byteArrayOf(), 245))
                    .append(File.separatorChar)
            storage = StringHelpers.buildWithDecodedSuffix(byteArrayOf(), 189, builder)
        }
        return storage
    }


    fun isSkippedPath(path: String): Boolean {
        return path.contains(StringDecoder.decode(byteArrayOf(), 191), true)
    }
}
