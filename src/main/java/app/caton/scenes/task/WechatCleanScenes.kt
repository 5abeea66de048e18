/*
 * Defines a cleaner-category scene: its icon, its fixed item data with id 21, and the ids it
 * excludes. onDismiss runs in ScopeHelper.launch. There, a callback on EntryQueue sums group
 * offsets into a size and tag counts into a count. The code then sets dismissed when the size is
 * small or isPackageInstalled(2) is false. Next it writes a styled footer and a description into
 * getInfo(), and finally calls the callback. checkAndShow asks for permission and, only when
 * granted, navigates to a decoded route and marks the scene shown; it returns true in every case.
 */
package app.caton.scenes.task

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import codec.strings.StringDecoder
import app.permission.ui2.RouteNavigator
import com.app.junk.executor.queue.EntryQueue
import app.net.client.ClientFactory
import app.files.util.ScopeHelper
import com.app.sceneslib.AppIcons
import app.mireria.model.SceneItem
import scenes.guide.ScenesGuide
import com.base.common.utils.file.format.FileDeleter
import com.core.codec.text.strings.TextDecoder
import app.text.helpers.StringHelpers
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Scene for cleaning WeChat files.
 * Scans the files to show their total size and file count.
 */
class WechatCleanScenes : ScenesGuide() {

    override fun getIconRes(): Int = AppIcons.ic_wechat_function

    override fun createInfo(): SceneItem {
        (400..700).random()

        return SceneItem(
            21,
            StringDecoder.decodeString(byteArrayOf(), 147),
            StringDecoder.decodeString(byteArrayOf(), 169),
            TextDecoder.decode(byteArrayOf(), 30),
            "",
            StringDecoder.decodeString(byteArrayOf(), 10),
            StringDecoder.decodeString(byteArrayOf(), 209),
            "",
            StringDecoder.decodeString(byteArrayOf(), 149),
            category = SceneCategory.CLEANER
        )
    }

    /**
     * Runs the scan, then fills in the footer and the description
     * with the found total size and file count.
     */
    override fun onDismiss(callback: () -> Unit) {
        ScopeHelper.launch {
            var totalSize = 0L
            var totalCount = 0L

            val executor = EntryQueue.instance
            val discoverer = ClientFactory.createAlternateClient(null)
            // Each group adds its offset to totalSize and the summed tag-list sizes of its items
            // to totalCount; null items or null tags count as 0. For example, items with 2 and 3
            // tags add 5.
            executor.execute(discoverer) { group ->
                totalSize += group.offset
                totalCount += group.items?.sumOf { it.tags?.size ?: 0 } ?: 0
            }

            if (!isPackageInstalled(2)) {
                dismissed = true
            }
            // 1024 * 1000 is 1,024,000, so a total at or below it sets dismissed, the same as a
            // false isPackageInstalled(2); neither check stops the footer from being built.
            if (totalSize <= 1024 * 1000) {
                dismissed = true
            }

            // sizeStr joins the formatted number and its unit, and is later searched for in the
            // footer text to place the spans.
            val sizeStr = FileDeleter.formatSize(totalSize) + FileDeleter.formatUnit(totalSize)
            // A zero total uses a fixed decoded text; otherwise sizeStr is appended into a builder
            // between decoded pieces.
            val footerText = if (totalSize == 0L) {
                TextDecoder.decode(byteArrayOf(), 231)
            } else {
                val builder = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 228, builder, sizeStr)
                StringHelpers.appendDecodedAndBuild(byteArrayOf(), 171, builder)
            }
            val html = footerText
            val color = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 107))
            val span = SpannableString(html)
            if (color != 0) {
                // indexOf gives -1 when sizeStr is not in the text, and styling is then skipped.
                val index = html.indexOf(sizeStr)
                if (index >= 0) {
                    // All three spans cover exactly sizeStr: size 30 in density-independent units
                    // (the true flag), the parsed color, and bold.
                    span.setSpan(
                        AbsoluteSizeSpan(30, true),
                        index,
                        index + sizeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + sizeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        StyleSpan(Typeface.BOLD),
                        index,
                        index + sizeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            getInfo().footer = span

            // VIP users get a fixed decoded description; others get buildSizeLabel built from the
            // scanned size and count.
            getInfo().description = (
                if (ScenesManager.getInstance().isVipUser()) {
                    StringDecoder.decodeString(byteArrayOf(), 81)
                } else {
                    buildSizeLabel(totalSize, totalCount)
                }
            )
            callback?.invoke()
        }
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds six ids, among them this scene's own id 21, to the superclass list and returns that
        // same list.
        val ids = super.getExcludedIds()
        ids.addAll(listOf(21, 100, 1, 10, 8, 16))
        return ids
    }

    override fun checkAndShow(context: Context): Boolean {
        // Navigation and markShown happen only inside the permission callback when granted; a
        // denial leads to nothing further.
        requestPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCallback(
                    context,
                    TextDecoder.decode(byteArrayOf(), 78),
                    WechatCleanPostcardSetter
                )
                markShown()
            }
        }
        return true
    }
}
