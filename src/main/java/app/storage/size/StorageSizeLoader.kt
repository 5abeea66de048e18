/*
 * Measures disk usage per package under external storage. Each record is resolved to a relative
 * path and sized as a file or folder, and it is kept as a TrackInfo only when its size is
 * positive. The package total, the first non-empty subtitle and the launcher icon go into one
 * ItemModel handed to the consumer. The inherited flags govern the run: finished skips one call,
 * and running stops the loop before the next package.
 */
package app.storage.size

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.core.codec.strings.StringDecoder
import app.di.component.AppComponentHolder
import app.files.util.FileUtils2
import app.media.model2.ItemModel
import app.media.model2.TrackInfo
import app.autosize.lifecycle.data.model.RecordData
import app.storage.records.RecordPathResolver
import codec.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class StorageSizeLoader : AbstractSizeLoader() {

    override fun computeSizes(
        packageRecords: Map<String, List<RecordData>>,
        rank: Int,
        consumer: Consumer<ItemModel>
    ) {
        // A pending skip request swallows exactly one call.
        if (finished.get()) {
            finished.set(false)
            return
        }

        // Re-arms the loader after an earlier stop so this call can loop.
        if (!running.get()) {
            running.set(true)
        }

        val base = FileUtils2.getExternalStoragePath()
        if (base.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 74), TextDecoder.decode(byteArrayOf(), 146))
            return
        }

        // Checked once per package, so clearing running mid-run stops only after the current
        // package's model is emitted.
        for ((name, records) in packageRecords.entries) {
            if (!running.get()) return

            var details = ""
            val tracks = mutableListOf<TrackInfo>()
            var size = 0L

            for (info in records) {
                // Keeps the first non-empty subtitle; a null or empty one leaves details empty, so
                // later records are tried.
                if (details.isEmpty()) {
                    details = info.subtitle ?: ""
                }

                val path = RecordPathResolver.resolveLabel(info) ?: continue
                if (path.isEmpty()) continue

                val file = File(base, path)
                if (!file.exists()) continue

                val sz = if (file.isDirectory) FileUtils2.getFolderSize(file) else if (file.exists() && file.isFile) file.length() else 0L
                // Empty files and folders are dropped, so a package with no sized paths still
                // emits a model with size 0 and no tracks.
                if (sz <= 0) continue

                tracks.add(createEntry(name, info, file.path, sz, rank, null))
                size += sz
            }

            val app = AppComponentHolder.baseAppComponent.context()
            var icon: Drawable?
            try {
                val pi = app.packageManager.getPackageInfo(name, 0)
                icon = pi.applicationInfo.loadIcon(app.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
                // An uninstalled package still gets a model, just without an icon.
                icon = null
            }

            val model = ItemModel(
                title = details,
                subtitle = name,
                icon = icon,
                timeMillis = size,
                tags = tracks,
                type = rank
            )

            consumer.accept(model)
        }
    }
}
