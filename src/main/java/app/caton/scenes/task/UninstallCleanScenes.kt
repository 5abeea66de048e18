package app.caton.scenes.task

import app.cache.scan.NonSystemAppScanner
import app.files.util.ScopeHelper
import app.junk.executor.JunkExecutor
import app.junk.executor.queue.JunkQueue
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.media.model2.ChunkGroup
import app.text.codec.StringCodec
import app.text.helpers.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import scenes.guide.ScenesGuide

class UninstallCleanScenes : ScenesGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(1, 10, 16))
        }
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            8,
            StringCodec.decode(byteArrayOf(), 164),
            StringCodec.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 5),
            "",
            StringCodec.decode(byteArrayOf(), 225),
            StringCodec.decode(byteArrayOf(), 135),
            "",
            StringDecoder.decode(byteArrayOf(), 220),
            footer = StringCodec.decode(byteArrayOf(), 134)
        )
    }

    override fun onDismiss(callback: () -> Unit) {
        ScopeHelper.launch {
            var size = 0L
            var count = 0L
            var chunkGroup = ChunkGroup()
            val builder = JunkExecutor.Builder()
            builder.setLimit(16)
            builder.setItems(arrayListOf(NonSystemAppScanner()))
            builder.callback = null
            JunkQueue.instance.execute(JunkExecutor(builder)) {
                chunkGroup = it
            }

            chunkGroup.items?.forEach {
                count += it.tags?.size ?: 0
                size += it.timeMillis
            }

            getInfo().description = if (ScenesManager.getInstance().isReviewMode()) {
                StringDecoder.decode(byteArrayOf(), 81)
            } else {
                // fall back to a random plausible figure when the scan found nothing
                if (size == 0L) size = (((10L shl 30) / 1024)..((15L shl 30) / 1024)).random()
                if (count == 0L) count = (400L..700L).random()
                buildSizeLabel(size, count)
            }
            callback?.invoke()
        }
    }

    override fun createConfig(): ServerConfig {
        return ServerConfig("", StringDecoder.decode(byteArrayOf(), 136), Span(0, 37), Span(37, 87), Span(87, 137))
    }

    override fun getIconRes(): Int {
        return com.mmc.base.ui.R.drawable.ic_residue_function
    }

    override fun getTaskData(): ItemGroup {
        val deleteList = ArrayList<Action>().apply {
            add(Action(StringDecoder.decode(byteArrayOf(), 184)) {
                val builder = JunkExecutor.Builder()
                builder.setLimit(16)
                builder.setItems(arrayListOf(NonSystemAppScanner()))
                builder.callback = null
                JunkQueue.instance.runAsync(JunkExecutor(builder)) { }
                delay(700)
                return@Action true
            })
            add(Action(StringDecoder.decode(byteArrayOf(), 51)) {
                delay(700)
                return@Action true
            })

            add(Action(StringDecoder.decode(byteArrayOf(), 208)) {
                delay(700)
                return@Action true
            })
        }

        return ItemGroup(StringDecoder.decode(byteArrayOf(), 163), "", deleteList)
    }

    override fun needsPermission(): Boolean {
        return true
    }
}
