/*
 * Finds cache files in folders under external storage and hands them to the consumer as one item.
 * cleanAll first keeps the children of a base directory whose names match a pattern. Inside each
 * readable one, it looks only in subdirectories with one fixed name and records the plain files
 * that pass its name filters as SongRecord entries. Each record then becomes a TrackInfo, and the
 * records' timestamp fields are summed into the item's timeMillis before the consumer gets the
 * item once.
 */
package app.data.loader

import app.cleanup.core.CleanerBase
import app.files.util.FileUtils2
import app.media.model2.ItemModel
import app.media.model2.LabelPair
import app.media.model2.SongRecord
import app.media.model2.TrackInfo
import app.media.video.model.Item
import app.text.codec.StringDecoder
import app.text.helpers.StringHelpers
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random
import strings.codec.TextDecoder

class CacheDirScanner : CleanerBase() {
    override fun cleanAll(consumer: app.util.function.ItemConsumer<ItemModel>): Boolean {
        // The item is built before scanning and filled in at the end, so the consumer still gets
        // it when nothing is found, with an empty tag list and a total of 0.
        val item = ItemModel(3, TextDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 10), null, labelPair = LabelPair(StringDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 165)))
        val songRecords = ArrayList<SongRecord>()
        // A null list means the base directory does not exist, while an empty list means it exists
        // but no child matched or it could not be listed.
        var dirPaths: ArrayList<String>? = ArrayList<String>()
        val basePath = StringHelpers.appendDecodedToBuilder(byteArrayOf(), 208, StringHelpers.newBuilderOf(FileUtils2.getExternalStoragePath()))
        val baseDir = File(basePath)
        if (!baseDir.exists()) {
            dirPaths = null
        } else {
            val children = baseDir.listFiles()
            // listFiles returns null on an I/O error, and dirPaths then stays empty.
            if (children != null) {
                for (child in children) {
                    if (Pattern.matches(TextDecoder.decode(byteArrayOf(), 168), child.name) && child.exists() && child.isDirectory) {
                        // dirPaths is only set to null in the other branch, so it is non-null
                        // here, and each path is basePath plus '/' plus the child name.
                        dirPaths!!.add(StringHelpers.newBuilderStringChar(basePath, '/').append(child.name).toString())
                    }
                }
            }
        }
        if (dirPaths != null) {
            for (dirPath in dirPaths) {
                val dir = File(dirPath)
                // The directory is checked again because it may have changed since it was listed.
                if (dir.exists() && dir.canRead() && dir.isDirectory) {
                    val subDirs = dir.listFiles()
                    if (subDirs != null) {
                        for (subDir in subDirs) {
                            if (subDir.isDirectory && subDir.name == StringDecoder.decode(byteArrayOf(), 173)) {
                                val entries = subDir.listFiles()
                                if (entries != null) {
                                    for (entry in entries) {
                                        if (entry.isFile) {
                                            val absolutePath: String = entry.absolutePath
                                            // Files ending with this first suffix are kept without
                                            // the further checks, and every comparison below is
                                            // case-sensitive.
                                            if (!absolutePath.endsWith(StringDecoder.decode(byteArrayOf(), 190), false)) {
                                                val pathToCheck: String = entry.absolutePath
                                                // Files matching none of the path filters are skipped
                                                if (!pathToCheck.endsWith(StringDecoder.decode(byteArrayOf(), 184), false) && !entry.absolutePath.contains(StringDecoder.decode(byteArrayOf(), 41), false) && !entry.absolutePath.contains(StringDecoder.decode(byteArrayOf(), 88), false) && !entry.absolutePath.contains(StringDecoder.decode(byteArrayOf(), 156), false) && !entry.absolutePath.contains(TextDecoder.decode(byteArrayOf(), 149), false) && !entry.absolutePath.contains(TextDecoder.decode(byteArrayOf(), 170), false)) {
                                                    continue
                                                }
                                            }
                                            // Only direct file children of the matched
                                            // subdirectory are recorded, because nested
                                            // directories are never entered.
                                            songRecords.add(SongRecord(entry.lastModified(), entry.absolutePath, entry.length()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val tracks = ArrayList<TrackInfo>()
        var total = 0L
        for (songRecord in songRecords) {
            // Each track's Item gets a random id between 1 and Long.MAX_VALUE, and the record name
            // fills both album and subtitle.
            tracks.add(TrackInfo(discNumber = 0, trackNumber = 3, title = StringDecoder.decode(byteArrayOf(), 200), artist = TextDecoder.decode(byteArrayOf(), 34), duration = songRecord.id, size = songRecord.timestamp, album = songRecord.name, lyrics = Item(LongRange(1L, Long.MAX_VALUE).random(Random.Default), subtitle = songRecord.name, title = TextDecoder.decode(byteArrayOf(), 145))))
            total += songRecord.timestamp
        }
        item.timeMillis = total
        item.tags = tracks
        consumer.accept(item)
        // The result is true whatever the scan found.
        return true
    }

    /**
     * Nothing is deleted here, and true is returned for any item.
     */
    override fun cleanItem(item: ItemModel): Boolean {
        return true
    }
}
