package app.data.loader

import android.content.Context.MODE_PRIVATE
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.ComponentHolder
import app.cleanup.core.CleanerBase
import app.files.util.FileUtils2
import app.media.model2.ItemModel
import app.media.model2.LabelPair
import app.media.model2.SongRecord
import app.media.model2.TrackInfo
import app.support.codec.TextDecoder
import app.text.codec.StringDecoder
import app.text.helpers.StringHelpers
import app.util.function.ItemConsumer
import java.io.File

class DocumentLister : CleanerBase() {

    fun listLegacyFiles(): List<SongRecord>? {
        val out = ArrayList<SongRecord>()
        val dirPath = StringHelpers.appendDecoded(
            byteArrayOf(),
            65,
            StringHelpers.builderOf(FileUtils2.getExternalStoragePath())
        )
        val musicDir = File(dirPath)
        if (!musicDir.exists()) return null

        musicDir.listFiles()?.forEach { f ->
            val start = f.name.indexOf(TextDecoder.decode(byteArrayOf(), 78)) + 1
            val title = f.name.substring(start)
            val ts = f.lastModified()
            val uri = "$dirPath/${f.name}"
            val size = f.length()
            val name = f.name
            out.add(
                SongRecord(
                    ts,
                    uri,
                    size,
                    title,
                    name
                )
            )
        }
        return out
    }


    override fun cleanItem(item: ItemModel): Boolean {
        return true
    }

    override fun cleanAll(consumer: ItemConsumer<ItemModel>): Boolean {
        val response = ItemModel(
            type = 4,
            title = TextDecoder.decode(byteArrayOf(), 47),
            subtitle = StringDecoder.decode(byteArrayOf(), 24),
            tags = null,
            labelPair = LabelPair(StringDecoder.decode(byteArrayOf(), 64), TextDecoder.decode(byteArrayOf(), 13))
        )

        try {
            val items = mutableListOf<SongRecord>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30+ → use SAF tree
                val saf = listTreeDocuments()
                items.addAll(saf)

            } else {
                // API < 30 → use direct file reads (legacy)
                items.addAll(listLegacyFiles() ?: emptyList())
            }
            var totalEmitDuration = 0L
            val tags = items.map { f ->
                totalEmitDuration += f.timestamp
                TrackInfo(
                    discNumber = 0,
                    trackNumber = 100,
                    title = f.label,
                    artist = f.author,
                    duration = f.id,
                    size = f.timestamp,
                    album = f.name,
                    uri = f.artwork
                )
            }
            response.timeMillis = totalEmitDuration
            response.tags = tags.toMutableList()
        } catch (e: Exception) {
            return false
        }
        consumer.accept(response)
        return true
    }

    fun queryChildren(
        parent: Uri, consumer: ItemConsumer<SongRecord>) {
        val children = DocumentFile.fromTreeUri(ComponentHolder.baseAppComponent.application(), parent)!!.listFiles()
        children.forEach { child ->
            if (child.isDirectory) {
                if (DocumentsContract.getDocumentId(child.uri) == StringDecoder.decode(byteArrayOf(), 196) + StringDecoder.decode(byteArrayOf(), 167)) {
                    DocumentFile.fromTreeUri(ComponentHolder.baseAppComponent.application(), child.uri)!!.listFiles().forEach { mc ->
                        if (mc.isFile) {
                            val fileName = mc.name
                            val relPath = if (fileName != null) {
                                fileName.substring(
                                    fileName.indexOf(StringDecoder.decode(byteArrayOf(), 132)) + 1
                                )
                            } else {
                                ""
                            }
                            consumer.accept(
                                SongRecord(
                                    mc.lastModified(),
                                    "",
                                    mc.length(),
                                    relPath,
                                    mc.name!!,
                                    mc.uri
                                )
                            )
                        }
                    }
                } else {
                    // Any other directory is searched recursively
                    queryChildren(child.uri, consumer)
                }
            }
        }
    }

    /** Lists files through the Storage Access Framework under the tree URI saved in preferences. */
    fun listTreeDocuments(): List<SongRecord> {
        val out = ArrayList<SongRecord>()

        // Root tree URI saved in SharedPreferences
        val prefs = ComponentHolder.baseAppComponent.application()
            .getSharedPreferences(TextDecoder.decode(byteArrayOf(), 252), MODE_PRIVATE)
        val rootUri = Uri.parse(prefs.getString(StringDecoder.decode(byteArrayOf(), 47), ""))
        val filesDir =
            DocumentFile.fromTreeUri(ComponentHolder.baseAppComponent.application(), rootUri)?.uri
        if (filesDir != null) {
                DocumentFile.fromTreeUri(ComponentHolder.baseAppComponent.application(), filesDir)!!.listFiles()
                    .forEach { f ->
                        if (f.isDirectory && DocumentsContract.getDocumentId(f.uri) == StringDecoder.decode(byteArrayOf(), 196) + StringDecoder.decode(byteArrayOf(), 247)) {
                            queryChildren(f.uri) { record ->
                                    (out.add(record))
                            }
                        }
                    }

        }
        return out
    }

}
