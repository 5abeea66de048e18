/*
 * Queries the MediaStore files table and turns each row whose path is a parsable package archive
 * into an ItemModel. It can later delete those items' files. cleanAll walks the cursor and passes
 * each row's title, path and size to buildItem. buildItem parses the archive with PackageManager
 * and checks whether an installed app with the same package name is enabled. It then wraps the
 * path in a single TrackInfo, and cleanItem deletes whatever paths those tags hold.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.base.core.di.AppComponentHolder
import app.base.core.file.FileDeleter
import app.cleanup.core.CleanerBase
import app.common.function.ItemConsumer
import app.files.util.FileUtils2
import app.media.model2.ItemModel
import app.media.model2.TrackInfo
import app.text.helpers.StringHelpers

class MediaStoreScanner : CleanerBase() {

    /**
     * Returns null in three cases: a size of zero or less, a path that is not an existing regular
     * file, or an archive that PackageManager cannot parse.
     */
    fun buildItem(title: String, size: Long, tag: String): ItemModel? {
        var icon: Drawable? = null
        if (size <= 0L) {
            Log.d(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 134),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
            )
            return null
        }

        val ctx = AppComponentHolder.baseAppComponent.context

        val file = FileDeleter.toFile(tag)
        // Parsing is only tried on an existing regular file. Any exception is printed and handled
        // the same as an unparsable archive.
        val pi = if (file != null && file.exists() && file.isFile) {
            try {
                ctx.packageManager?.getPackageArchiveInfo(tag, 0)
            } catch (maybeE: Exception) {
                maybeE.printStackTrace()
                null
            }
        } else {
            null
        }

        if (pi == null) {
            Log.d(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 228),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 36)
            )
            return null
        }

        // Builds the subtitle text. For example, versionName "2.1" gives "v2.1 ", and one of two
        // labels chosen by isEnabled is appended after it.
        val builder = StringHelpers.newBuilderWithChar('v')
            .append(pi.versionName)
            .append(' ')
        val appCtx = AppComponentHolder.baseAppComponent.context
        val packageName: String = pi.packageName
        // getApplicationInfo throws when no app with this package is installed. That case is
        // caught as false, so an archive for an uninstalled app gets the same label as a disabled
        // one.
        val isEnabled = try {
            appCtx.packageManager.getApplicationInfo(
                packageName,
                0
            ).enabled
        } catch (e: Exception) {
            false
        }
        val titleDesc = builder
            .append(
                if (isEnabled) oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 154)
                else oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 171)
            )
            .toString()

        val tracks = ArrayList<TrackInfo>()
        val groupTitle = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 65)
        // Only one track is added, with fixed disc and track numbers. Its mimeType carries the
        // archive path, which cleanItem deletes later.
        tracks.add(
            TrackInfo(
                discNumber = 0,
                trackNumber = 6,
                title = groupTitle,
                artist = titleDesc,
                size = size,
                mimeType = tag
            )
        )
        val iconCtx = AppComponentHolder.baseAppComponent.context
        try {
            val ai = pi.applicationInfo
            // Pointing both source dirs at the archive lets loadIcon read the icon from the file
            // itself. Only NameNotFoundException is caught, which leaves icon null; any other
            // exception leaves buildItem and ends the scan in cleanAll.
            ai.sourceDir = tag
            ai.publicSourceDir = tag
            icon = ai.loadIcon(iconCtx.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // The package name becomes the third argument, and the size is passed through unchanged.
        return ItemModel(5, title, packageName, icon, size, tags = tracks)
    }

    override fun cleanItem(item: ItemModel): Boolean {
        return try {
            // Same deletion path as the folder cleaner: any exception returns false, and earlier
            // deletions stay done.
            item.tags?.forEach { track ->
                FileUtils2
                    .delete(track.mimeType)
            }
            true
        } catch (ignored: Exception) {
            false
        }
    }

    override fun cleanAll(consumer: ItemConsumer<ItemModel>): Boolean {
        try {
            val uri: Uri = MediaStore.Files
                .getContentUri(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 5))

            // The projection and the selection arguments are empty arrays. A null cursor falls
            // through to the run block below.
            AppComponentHolder.baseAppComponent.context.contentResolver
                .query(
                    uri,
                    arrayOf(),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 194),
                    arrayOf(),
                    null
                )?.use { cursor ->
                    val titleC = cursor.getColumnIndexOrThrow(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 87))
                    // getColumnIndexOrThrow throws if the column is missing. The outer catch
                    // handles that, and cleanAll still returns true.
                    val tagC = cursor.getColumnIndexOrThrow(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 134))
                    val sizeC = cursor.getColumnIndexOrThrow(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 36))
                    while (cursor.moveToNext()) {
                        val title = cursor.getString(titleC)
                        val fPath: String = cursor.getString(tagC)
                        val size = cursor.getLong(sizeC)
                        Log.i(
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 22),
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 166) + title +
                                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 107) + fPath +
                                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 104) + size
                        )
                        // Rows that buildItem rejects are skipped without telling the consumer.
                        buildItem(title, size, fPath)?.also {
                            consumer.accept(it)
                        }
                    }
                } ?: run {
                Log.i(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 243),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 171)
                )
                // Only a null cursor gives false from this method.
                return false
            }
        } catch (e: Exception) {
            // Any exception stops the scan, but items already sent to the consumer stay delivered,
            // and the method still returns true.
            e.printStackTrace()
        }
        return true
    }

    companion object {
        init {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 211)
        }
    }
}
