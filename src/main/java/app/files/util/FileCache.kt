/*
 * Finds the app's cache directory, deletes files or whole directory trees, and turns strings into
 * hex digests. delete(path) converts the path through toFile and hands the result to delete(file),
 * which passes directories to deleteRecursively. That method calls itself for each subdirectory,
 * so children are removed before their parent.
 */
package app.files.util

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileCache {

    /**
     * Falls back to the internal cache directory when externalCacheDir is null, for example when
     * external storage is unavailable.
     */
    fun getCacheDirectory(c: Context): File {
        val externalCacheDir = c.externalCacheDir
        return if (externalCacheDir == null) {
            c.getCacheDir()
        } else {
            externalCacheDir
        }
    }

    fun delete(path: String?): Boolean {
        val file = toFile(path)
        return delete(file)
    }

    /**
     * Returns false for null, true for a path that does not exist, and otherwise true only if a
     * directory tree or a regular file was removed.
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false

        if (file.isDirectory) {
            return deleteRecursively(file)
        }

        if (!file.exists()) {
            return true
        }

        return file.isFile && file.delete()
    }

    /**
     * Null and empty paths give null, which delete then reports as false.
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) {
            File(path)
        } else null
    }

    fun deleteRecursively(directory: File?): Boolean {
        if (!directory!!.exists()) {
            return true
        }

        if (!directory.isDirectory) {
            return false
        }

        // A null listing, which listFiles returns on an I/O error, is handled like an empty
        // directory, so the final delete decides the result.
        val ls = directory.listFiles()
        if (ls != null && ls.isNotEmpty()) {
            for (f in ls) {
                if (f.isFile) {
                    // The first failure ends the walk, so entries already removed stay deleted and
                    // the rest remain.
                    if (!f.delete()) {
                        return false
                    }
                } else if (f.isDirectory) {
                    if (!deleteRecursively(f)) {
                        return false
                    }
                }
            }
        }

        return directory.delete()
    }

    fun hashString(content: String): String {
        if (content.isEmpty()) {
            return content
        }

        // Starts as the input, so if the algorithm is unavailable the original string is returned.
        var hashCode = content
        try {
            val digest = MessageDigest.getInstance(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 26))
            val results = digest.digest(content.toByteArray(Charsets.UTF_8))
            val sb = StringBuffer()
            // hex-encode each byte of the digest
            for (b in results) {
                var temp = Integer.toHexString(b.toInt() and 0xFF)
                if (temp.length == 1) {
                    temp = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 51) + temp
                }
                sb.append(temp);
            }
            hashCode = sb.toString();
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return hashCode
    }
}
