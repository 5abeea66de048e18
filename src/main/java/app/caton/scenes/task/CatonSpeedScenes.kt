/*
 * Supplies the data that ScenesGuide uses for this page: an icon, an extended list of excluded
 * ids, a group of three task steps, a server config and the scene item shown to the user.
 * getTaskData returns actions whose suspend blocks start junk executors through JunkTaskManager,
 * wait 700 ms and report success. createInfo decodes its texts, picks one of them by VIP status
 * and styles one substring of the main text. The class keeps no fields, and getTaskData,
 * createConfig and createInfo build new objects on each call.
 */
package app.caton.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.junk.executor.JunkExecutor
import app.clean.junk.executor.manager.JunkTaskManager
import app.cache.scan.InstalledAppCleaner
import app.cache.scan.NonSystemAppScanner
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.common.util.text.codec.StringDecoder
import app.clean.scenes.AppIcons
import scenes.guide.ScenesGuide
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import core.strings.StringCipher
import kotlinx.coroutines.delay

/**
 * des: 卡顿页会执行的任务
 */
class CatonSpeedScenes : ScenesGuide() {

    override fun getIconRes(): Int {
        return AppIcons.ic_slowoptimization_function;
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The parent's list is extended in place with 16, 10, 1 and 8, and apply returns that same
        // list, so the result holds the parent's ids followed by these four.
        return super.getExcludedIds().apply {
            addAll(listOf(
                16,
                10,
                1,
                8
            ))
        }
    }

    override fun getTaskData(): ItemGroup {
        return ItemGroup(
            StringCipher.decode(byteArrayOf(), 189),
            "",
            ArrayList<Action>().apply {
                // First step: runs a JunkExecutor over a NonSystemAppScanner with limit 16 and no
                // callback, and passes runAsync an empty trailing lambda. It then suspends for 700
                // ms and returns true without checking what the executor did.
                add(
                    Action(
                        StringDecoder.decodeString(byteArrayOf(), 219),
                        block = {
                            JunkTaskManager.instance.runAsync(
                                JunkExecutor(JunkExecutor.Builder().apply {
                                    limit = 16
                                    items = arrayListOf(NonSystemAppScanner())
                                    callback = null
                                })
                            ) {

                            }
                            delay(700L)
                            true
                        },
                    )
                )
                // Second step follows the same pattern as the first, but uses an
                // InstalledAppCleaner with limit 1.
                add(
                    Action(
                        StringDecoder.decodeString(byteArrayOf(), 35),
                        block = {
                            JunkTaskManager.instance.runAsync(
                                JunkExecutor(JunkExecutor.Builder().apply {
                                    limit = 1
                                    items = arrayListOf(InstalledAppCleaner())
                                    callback = null
                                })
                            ) {

                            }
                            delay(700L)
                            true
                        },
                    )
                )
                // Third step does no work of its own; it only waits 700 ms and returns true.
                add(
                    Action(
                        StringCipher.decode(byteArrayOf(), 109),
                        block = {
                            delay(700L)
                            true
                        },
                    )
                )
            }
        )
    }

    override fun createConfig(): ServerConfig {
        // The three Span values are adjacent, each starting where the previous one ends: 0 to 40,
        // 40 to 80 and 80 to 94.
        return ServerConfig(
            "",
            StringDecoder.decodeString(byteArrayOf(), 76),
            Span(0, 40),
            Span(40, 80),
            Span(80, 94),
        );
    }

    override fun createInfo(): SceneItem {
        val title = StringCipher.decode(byteArrayOf(), 2)
        val summary = StringDecoder.decodeString(byteArrayOf(), 56)
        // Chooses one of two decoded texts from ScenesManager's VIP flag, read again each time
        // createInfo runs.
        val summaryDes = if (ScenesManager.getInstance().isVipUser()) {
            StringDecoder.decodeString(byteArrayOf(), 102)
        } else {
            StringCipher.decode(byteArrayOf(), 40)
        }
        val taskExecName = StringDecoder.decodeString(byteArrayOf(), 119)
        val icon = StringCipher.decode(byteArrayOf(), 147)
        val iconColor = StringCipher.decode(byteArrayOf(), 37)
        val action = StringDecoder.decodeString(byteArrayOf(), 167)

        val mainText = StringCipher.decode(byteArrayOf(), 174)
        val fileSuffix = StringDecoder.decodeString(byteArrayOf(), 40);
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string. It
        // returns 0 only for fully transparent black, and in that case the main text is left
        // unstyled.
        val hlColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 158));
        val mainSpan: SpannableString?
        mainSpan = SpannableString(mainText)
        if (hlColor != 0) {
            // Only the first occurrence of fileSuffix is styled; if the suffix is absent, indexOf
            // gives -1 and no span is set. For example, a two-character suffix found at index 5
            // gets three spans over [5, 7): 30 dp size, hlColor and bold, none of which grow when
            // text is inserted at their edges.
            val indexFileSuffix = mainText.indexOf(fileSuffix)
            if (indexFileSuffix >= 0) {
                mainSpan.setSpan(
                    AbsoluteSizeSpan(30, true),
                    indexFileSuffix,
                    indexFileSuffix + fileSuffix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                mainSpan.setSpan(
                    ForegroundColorSpan(hlColor),
                    indexFileSuffix,
                    indexFileSuffix + fileSuffix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                mainSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexFileSuffix,
                    indexFileSuffix + fileSuffix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        // The decoded values go into SceneItem under these parameter names, so title becomes key,
        // summary becomes path, summaryDes becomes iconUrl, and the styled mainSpan becomes
        // footer.
        return SceneItem(
            type = 16,
            key = title,
            path = summary,
            iconUrl = summaryDes,
            "",
            detailUrl = taskExecName,
            subtitle = icon,
            description = iconColor,
            summary = action,
            footer = mainSpan,
        )
    }

}
