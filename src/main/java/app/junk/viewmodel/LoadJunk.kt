/*
 * Starts an installed-app scan and a non-system-app scan through TrackManager, each wrapped in its
 * own JunkPipeline, then flattens the tags of every chunk in both results into one TrackInfo list
 * for setItems.
 */
package app.junk.viewmodel

import app.cache.TrackPipeline
import app.cache.manager.TrackManager
import app.cache.pipeline.JunkPipeline
import app.cache.scan.InstalledAppCleaner
import app.cache.scan.NonSystemAppScanner
import app.media.model2.ChunkGroup
import app.media.model2.TrackInfo

suspend fun JunkViewModel.loadJunk(): Boolean {
    val trackInfos = mutableListOf<TrackInfo>()
    var appChunks = ChunkGroup()
    var fileChunks = ChunkGroup()

    // 第1次扫描
    TrackManager.instance.execute(
        arrayListOf(InstalledAppCleaner()).let { scanners ->
            TrackPipeline(JunkPipeline().apply {
                limit = 1
                items = scanners
                callback = null
            })
        }
    ) { appChunks = it }

    // 第2次扫描
    TrackManager.instance.execute(
        arrayListOf(NonSystemAppScanner()).let { scanners ->
            TrackPipeline(JunkPipeline().apply {
                limit = 16
                items = scanners
                callback = null
            })
        }
    ) { fileChunks = it }

    // 合并结果
    appChunks.items?.forEach { chunk ->
        chunk.tags?.let { trackInfos.addAll(it) }
    }
    // Null chunk lists or tags are skipped, and app-scan tags come before file-scan tags.
    fileChunks.items?.forEach { chunk ->
        chunk.tags?.let { trackInfos.addAll(it) }
    }

    // 提交数据到 ViewModel
    setItems(trackInfos)
    // Returns true on every path, even when no tags were collected.
    return true
}
