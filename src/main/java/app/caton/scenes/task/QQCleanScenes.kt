/*
 * A cleaner-category scene guide that asks for permission before opening its route, and on dismiss
 * scans junk in a launched scope to fill its footer and description. checkAndShow navigates and
 * then calls markShown only once permission is granted. onDismiss adds up the scanned size and tag
 * counts, sets dismissed for a package check or a small total, then builds a highlighted size hint
 * before calling the callback.
 */
package app.caton.scenes.task

import android.text.Spanned
import android.graphics.Typeface
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.caton.junk.executor.config.ScanConfigs
import app.caton.junk.executor.manager.JunkTaskRegistry
import app.files.util.ScopeHelper
import app.permission.ui2.RouteNavigator
import app.caton.scenes.R
import scenes.guide.ScenesGuide
import app.mireria.model.SceneItem
import app.common.utils.file.size.format.SizeFormatter
import app.support.outline.helpers.OutlinedCalls
import app.support.text.codec.bytes.ByteDecoder
import codec.strings.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

/**
 * QQ 清理场景
 */
class QQCleanScenes : ScenesGuide() {

    /**
     * The fixed ids are appended to the list the superclass returns, so its entries are kept and
     * repeated ids are not filtered out.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val excludeIds = super.getExcludedIds()
        excludeIds.addAll(listOf(25, 101, 1, 10, 8, 16))
        return excludeIds
    }

    init {
        // 在 400..700 之间取一个随机数
        (400..700).random(Random)
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            25,
            StringDecoder.decode(byteArrayOf(), 199),
            ByteDecoder.decode(byteArrayOf(), 103),
            ByteDecoder.decode(byteArrayOf(), 163),
            "",
            ByteDecoder.decode(byteArrayOf(), 206),
            ByteDecoder.decode(byteArrayOf(), 163),
            "",
            StringDecoder.decode(byteArrayOf(), 202),
            category = SceneCategory.CLEANER
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }

    override fun needsPermission(): Boolean = true

    /**
     * This returns true at once, whether or not permission is later granted; navigation and
     * markShown happen only inside the callback when ok is true.
     */
    override fun checkAndShow(context: Context): Boolean {
        requestPermission(context) { ok ->
            if (ok) {
                RouteNavigator.navigateWithCallback(
                    context,
                    ByteDecoder.decode(byteArrayOf(), 53),
                    WechatCleanRouteSetter
                )
                markShown()
            }
        }
        return true
    }

    override fun onDismiss(callback: () -> Unit) {
        // Both accumulators start at zero and are updated by the scan lambda, so a scan that
        // reports nothing leaves totalSize at 0 and picks the zero-size hint below.
        var totalSize = 0L
        var scanCount = 0L

        ScopeHelper.launch {
            // 扫描并累计大小与文件数
            JunkTaskRegistry.instance.execute(ScanConfigs.createClient(null)) { service ->
                totalSize += service.offset
                // Each item adds the number of its tags; a null items list or null tags adds
                // nothing to scanCount.
                service.items?.forEach { item ->
                    scanCount += item.tags?.size ?: 0
                }
            }

            if (!isPackageInstalled(4)) {
                dismissed = true
            }

            // The limit is inclusive: a total of 1024000 sets dismissed, while 1024001 does not.
            // Neither check resets dismissed to false, and the footer is still built afterwards.
            if (totalSize <= 1024000L) {
                dismissed = true
            }

            val units = SizeFormatter
            val sizeStr = units.formatSize(totalSize)
            val unit = units.formatUnit(totalSize)
            // The number and unit joined here are the exact text searched for in the hint.
            val sum = "$sizeStr$unit"
            val hint = if (totalSize == 0L) {
                ByteDecoder.decode(byteArrayOf(), 107)
            } else {
                val builder = StringBuilder()
                OutlinedCalls.appendDecoded(byteArrayOf(), 222, builder, sum)
                OutlinedCalls.finishDecoded(byteArrayOf(), 40, builder)
            }
            val highlight = sum.toString()
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 93))
            val formatted = SpannableString(hint)
            // Spans are applied only for a nonzero color and when the size text occurs in the
            // hint; otherwise the footer stays plain. For example, start 5 and length 6 span
            // indices 5 to 10, at 30 dp, colored and bold.
            if (color != 0) {
                // 放大并着色提示中的大小文字
                val start = hint.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    formatted.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    OutlinedCalls.setColorSpan(color, formatted, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    OutlinedCalls.setStyleSpan(Typeface.BOLD, formatted, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            getInfo().footer = formatted
            getInfo().description = if (ScenesManager.getInstance().isSimpleMode()) {
                StringDecoder.decode(byteArrayOf(), 16)
            } else {
                buildSizeLabel(totalSize, scanCount)
            }

            // The callback runs inside the launched scope, after the scan has finished and the
            // footer and description are set.
            callback?.invoke()
        }
    }
}
