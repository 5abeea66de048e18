/*
 * Builds a scene that reports how full external storage is and runs cleanup actions. The init
 * block measures storage once, and createInfo shows that figure as a styled footer. getTaskData
 * returns three actions that share one running byte total, fed by the InstalledAppCleaner and
 * MediaStoreScanner jobs. After a job runs, and in the middle action, scheduleSpeedTest rewrites
 * the scene description from that total, or uses fixed text once ScenesManager reports the phone
 * as optimized.
 */
package app.caton.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.base.common.text.codec.StringDecoder
import app.base.ui.span.SpanHelper
import app.cache.scan.InstalledAppCleaner
import app.cache.scan.MediaStoreScanner
import app.files.util.ScopeHelper
import app.junk.executor.JunkExecutor
import app.junk.executor.JunkTaskRunner
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import app.network.receiver.NetworkManagerProvider
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay
import scenes.guide.ScenesGuide
import strings.cipher.StringCipher

/**
 * 手机加速场景
 */
class PhoneSpeedScenes : ScenesGuide() {

    /**
     * Used-storage percentage text, such as "62.34%", fixed at construction and also matched
     * inside the footer text.
     */
    @JvmField
    val storageUsage: String

    init {
        // StatFs reads the file system that holds the primary external storage path.
        val path = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(path)
        val allBlocks = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong().toDouble()
        // percentage of used external storage
        val usedPercent = (1 - (blockSize * availableBlocks / (allBlocks * blockSize))) * 100
        // The block size cancels out, so used = 1 − available/all. With 1000 blocks of which 250
        // are free, this gives 75.0. RoundingMode.DOWN truncates, so 62.3456 becomes 62.34, not
        // 62.35.
        val storageUsage = BigDecimal(usedPercent).setScale(2, RoundingMode.DOWN).toDouble()
        this.storageUsage = storageUsage.toString() + "%"
    }


    /**
     * Adds IDs 1, 8, 10 and 16 to the superclass's excluded set and returns that same collection.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(1, 8, 10, 16))
    }

    override fun getIconRes(): Int {
        return com.caton.cache.scenes.R.drawable.ic__mobilacceleration_function
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            1,
            StringDecoder.decode(byteArrayOf(), 149),
            StringCipher.decrypt(byteArrayOf(), 132),
            StringCipher.decrypt(byteArrayOf(), 8),
            StringCipher.decrypt(byteArrayOf(), 185),
            StringDecoder.decode(byteArrayOf(), 31),
            StringCipher.decrypt(byteArrayOf(), 159),
            "",
            StringDecoder.decode(byteArrayOf(), 145),

            footer = SpannableString(StringDecoder.decode(byteArrayOf(), 244) + storageUsage).apply {
                // A parsed value of 0 skips all styling, so the footer stays plain text.
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 27))
                if (color != 0) {
                    // Finds the first occurrence of the percentage in the footer. The size, colour
                    // and bold spans all cover exactly that range.
                    val indexOf = indexOf(storageUsage)
                    if (indexOf >= 0) {
                        // Sets the size to 30, with true meaning the unit is dip rather than
                        // pixels.
                        AbsoluteSizeSpan(30, true).let {
                            setSpan(
                                it,
                                indexOf,
                                storageUsage.length + indexOf,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        SpanHelper.setForegroundColorSpan(
                            color,
                            this,
                            indexOf,
                            storageUsage.length + indexOf,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanHelper.setStyleSpan(
                            Typeface.BOLD,
                            this,
                            indexOf,
                            storageUsage.length + indexOf,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )
    }

    override fun createConfig(): ServerConfig {
        return ServerConfig(
            "", StringDecoder.decode(byteArrayOf(), 77), null, Span(0, 60), Span(60, 90 + 27)
        )
    }

    override fun getTaskData(): ItemGroup {
        val connectInfo = NetworkManagerProvider.getInstance().getNetworkManager().getConnectInfo()
        // One total shared by all three actions. Each cleanup callback adds its track size, so the
        // total builds up across runs.
        var current: Long = 0
        val items = ArrayList<Action>().apply {

            add(Action(StringCipher.decrypt(byteArrayOf(), 136)) {
                // The cleanup runs in ScopeHelper's scope. The action does not wait for it and
                // reports success after the one-second delay.
                ScopeHelper.launch {
                    JunkTaskRunner.instance.runAsync(JunkExecutor(JunkExecutor.Builder().apply {
                        setLimit(1)
                        setItems(arrayListOf(InstalledAppCleaner()))
                        callback = null
                    })) { track ->
                        current += track.size
                    }
                    // Runs after runAsync returns and uses the total gathered so far.
                    scheduleSpeedTest(this@PhoneSpeedScenes, current)
                }
                delay(1000)
                true
            })

            add(Action(StringDecoder.decode(byteArrayOf(), 253)) {
                // Refreshes the description from whatever total the other actions have gathered,
                // with no cleanup of its own.
                scheduleSpeedTest(this@PhoneSpeedScenes, current)
                delay(1000)
                true
            })

            add(Action(StringCipher.decrypt(byteArrayOf(), 50)) {
                ScopeHelper.launch {
                    JunkTaskRunner.instance.runAsync(JunkExecutor(JunkExecutor.Builder().apply {
                        // Same flow as the first action, but with limit 8 and a MediaStoreScanner.
                        setLimit(8)
                        setItems(arrayListOf(
                            MediaStoreScanner()
                        ))
                        callback = null
                    })) { track ->
                        current += track.size
                    }
                    scheduleSpeedTest(this@PhoneSpeedScenes, current)
                }
                delay(1000)
                true
            })

        }

        return ItemGroup(StringCipher.decrypt(byteArrayOf(), 133), "", items)

    }


    companion object {

        @JvmStatic
        fun scheduleSpeedTest(
            viewModel: PhoneSpeedScenes,
            current: Long
        ) {
            // Replaces the description on the scene's info object. The optimized state takes
            // priority over the gathered total.
            viewModel.getInfo().description =
                if (ScenesManager.getInstance().isOptimized()) {
                    StringDecoder.decode(byteArrayOf(), 15)
                } else {
                    val lowerBound: Long = 400
                    // The random second argument falls in 400..700, both ends included, and is
                    // drawn fresh on every call.
                    viewModel.buildSizeLabel(current, (lowerBound..700).random(Random))
                }

        }
    }
}
