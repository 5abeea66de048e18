/*
 * Reports per-package storage use by walking document folders reached through a stored tree-URI
 * grant, using the Storage Access Framework. computeSizes first builds a flat list of StorageEntry
 * rows. It matches top-level directories to package names, and scanFolder then finds each record's
 * data folder beneath them and sizes it with walkTree. It then matches each package's records
 * against those rows by key and emits one ItemModel per package to the consumer. The shared
 * finished and running flags gate whether a run starts and whether it keeps going between
 * packages.
 */
package app.storage.size

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.di.dagger.base.main.registry.AppComponentHolder
import app.storage.permission.StorageEntry
import app.storage.size.labels.resolve.RecordLabels
import app.media.model2.ItemModel
import app.autosize.lifecycle.data.model.RecordData
import app.text.helpers.StringHelpers
import app.util.text.codec.bytes.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class DocumentScanner : AbstractSizeLoader() {

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 49)
        }
    }

    override fun computeSizes(
        packages: Map<String, List<RecordData>>,
        userFlags: Int,
        consumer: Consumer<ItemModel>,
    ) {
        // A set finished flag cancels this run before any work: it is cleared and nothing is
        // emitted.
        if (finished.get()) { finished.set(false); return }
        running.set(true)

        val ctx = AppComponentHolder.baseAppComponent.context
        val authCheck = ctx.getSharedPreferences(StringDecoder.decodeBytes(byteArrayOf(), 174), Context.MODE_PRIVATE)
        // An empty or missing stored value leaves docFiles null, so the method returns without
        // emitting any ItemModel.
        val authData = authCheck.getString(StringDecoder.decodeBytes(byteArrayOf(), 118), "") ?: ""
        val docFiles: MutableList<StorageEntry>? = if (authData.isNotEmpty()) {
            val baseGate = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 252)
            val prefs = AppComponentHolder.baseAppComponent.context.getSharedPreferences(baseGate, Context.MODE_PRIVATE)
            val grantFolder = Uri.parse(prefs.getString(StringDecoder.decodeBytes(byteArrayOf(), 47), ""))
            val collected = mutableListOf<StorageEntry>()
            val folderUri: Uri? = DocumentFile.fromTreeUri(ctx, grantFolder)!!.uri
            if (folderUri != null) {
                // collected is the list returned as docFiles, and nothing else in this method adds
                // to it, so every row comes through this sink.
                val innerQueue = ResultCollector(this, ctx, packages, collected)
                for (entry in DocumentFile.fromTreeUri(ctx, folderUri)!!.listFiles()) {
                    if (entry.isDirectory) {
                        val rawDocId = DocumentsContract.getDocumentId(entry.uri)
                        // A directory matches a package only when its document id equals the
                        // decoded prefix plus a slash and the exact package name; other
                        // directories are ignored.
                        val match = packages.keys.find { pkg ->
                            val scoped = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 191) + "/$pkg"
                            rawDocId == scoped
                        }
                        if (match != null) {
                            val innerFolder = entry.uri
                            val rawId = packages[match]!!
                            scanFolder(ctx, innerFolder, rawId, innerQueue)
                        }
                    }
                }
                collected
            } else null
        } else null

        if (docFiles == null) return

        for ((packageName, records) in packages) {
            // Clearing running stops the loop only between packages, never partway through one.
            if (!running.get()) return
            val gathered = mutableListOf<app.media.model2.TrackInfo>()
            var headLabel = ""
            var total = 0L

            for (rawItem in records) {
                val item = rawItem
                // headLabel ends up as the first non-empty subtitle among the records, including
                // records later skipped for having no label or size.
                if (headLabel.isEmpty()) headLabel = item.subtitle ?: ""
                val docLabel = RecordLabels.resolveLabel(item) ?: continue
                if (docLabel.isEmpty()) continue
                val needle = StringHelpers.appendDecodedAndString(byteArrayOf(), 56, StringBuilder(), docLabel)
                val hit = docFiles.find { fileRow -> fileRow.key == needle }
                val size = hit?.length ?: 0L
                // Records with no matching row, or a row whose length is zero, add neither an
                // entry nor size.
                if (size <= 0) continue

                gathered.add(createEntry(packageName, item, docLabel, size, userFlags, hit?.uri))
                total += size
            }

            val appCtx = AppComponentHolder.baseAppComponent.context
            var resolved: Drawable? = null
            try {
                resolved = appCtx.packageManager.getPackageInfo(packageName, 0).applicationInfo.loadIcon(appCtx.packageManager)
            } catch (e: PackageManager.NameNotFoundException) { }

            // The summed byte count goes into timeMillis. For example, records sized 100 and 250
            // give 350.
            consumer.accept(ItemModel(
                title = headLabel,
                subtitle = packageName,
                icon = resolved,
                timeMillis = total,
                tags = gathered,
                type = userFlags,
            ))
        }
    }

    /**
     * Reports the length of every file under nodeUri to sink, recursing into subdirectories.
     */
    fun walkTree(ctx: Context, nodeUri: Uri, sink: Consumer<Long>) {
        val level = DocumentFile.fromTreeUri(ctx, nodeUri)!!.listFiles()
        val subdirCount = level.count { it.isDirectory }
        // A level with more than 20 subdirectories is skipped entirely, so its own files and
        // everything below are not counted. With exactly 20 subdirectories, the level is still
        // walked.
        if (subdirCount > 20) return

        for (item in level) {
            if (item.isFile) sink.accept(item.length())
            else walkTree(ctx, item.uri, sink)
        }
    }

    /**
     * Searches folderUri for directories belonging to records: an exact id match is sized and
     * emitted, and a partial match is searched deeper.
     */
    fun scanFolder(ctx: Context, folderUri: Uri, records: List<RecordData>, sink: Consumer<StorageEntry>) {
        val items = DocumentFile.fromTreeUri(ctx, folderUri)!!.listFiles()
        for (entry in items) {
            if (!entry.isDirectory) continue
            val rawId = DocumentsContract.getDocumentId(entry.uri)
            val exact = records.any { r ->
                rawId == oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 149) + RecordLabels.resolveLabel(r)
            }
            if (exact) {
                // Found a direct data folder — compute size by walking the tree
                val dir = DocumentFile.fromTreeUri(ctx, entry.uri)!!
                val result = StorageEntry()
                result.apply {
                    key = rawId
                    title = dir.name
                    offset = dir.lastModified()
                    // DocumentFile.getType gives the MIME type, which is what path holds here.
                    path = dir.type
                    uri = dir.uri
                }
                // File lengths found below this directory are passed to a SizeAccumulator built
                // around result before result is handed to the sink.
                walkTree(ctx, entry.uri, SizeAccumulator(result))
                sink.accept(result)
            } else {
                // Descend if some record's prefixed label contains this directory's id
                val partial = records.any { r ->
                    val label = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 30) + RecordLabels.resolveLabel(r)
                    label.contains(rawId)
                }
                // Recursion follows only directories whose id appears inside some record's
                // prefixed label, which keeps the search on paths that can lead to an exact match.
                if (partial) scanFolder(ctx, entry.uri, records, sink)
            }
        }
    }
}
