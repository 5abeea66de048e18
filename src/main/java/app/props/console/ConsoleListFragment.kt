/*
 * Builds a list-style console screen in which each row shows a label and text loaded
 * asynchronously that summarises one part of the current configuration. The fragment inflates its
 * binding and exposes the binding's RecyclerView to the base class, and loadItems creates thirteen
 * items in a fixed order. Every item extends BaseItem, whose loadText gets the current view model
 * from ConfigManager, picks a value with getValue, and calls checkStateImpl to format it only when
 * both are non-null. Several items first await proxy state or remote counts from
 * ConsoleApiProvider, and ListFormatter turns list fields into comma-separated text.
 */
package app.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.async.awaitResult
import app.net.api.ConsoleApiProvider
import app.props.config.ConfigManager
import app.props.console.ConsoleViewModel
import app.props.config.bean.AppConfigHolder
import app.props.config.bean.ListConfig
import app.props.config.bean.ModuleConfig
import app.props.config.bean.StatusConfig
import app.props.config.bean.TabConfigHolder
import app.props.databinding.ConsoleListBinding
import app.props.proxy.ProxyState
import app.util.builder.BuilderHelper
import app.util.codec.StringDecoder
import com.tz.gg.appproxy.config.bean.WinMsg
import java.util.ArrayList
import strings.codec.StringCodec

class ConsoleListFragment : AbsConsoleFragment() {
    /**
     * Assigned only in createBinding, so reading it earlier (through recyclerView or
     * onActivityCreated) throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    /**
     * Stores the binding in the field before returning it, because the recyclerView getter and
     * onActivityCreated read the field. Passing false leaves attaching the view to the fragment
     * framework.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val currentBinding = ConsoleListBinding.inflate(inflater, container, false)
        binding = currentBinding
        return currentBinding
    }

    /**
     * Re-read from the binding on every access, so it is valid only after createBinding has run.
     */
    override val recyclerView: RecyclerView
        get() = binding.rvList

    /**
     * Capacity 16 holds all thirteen items without growing. Each new item is handed to addItem
     * together with the shared list, in the order written here.
     */
    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> = ArrayList<AbsConsoleFragment.ConsoleItem>(16).also { action ->
        addItem(action, DelayStatusItem())
        addItem(action, ModuleItem())
        addItem(action, TitleItem())
        addItem(action, CountItem())
        addItem(action, StatusTextItem())
        addItem(action, NameItem())
        addItem(action, WinMsgCountItem())
        addItem(action, ValueItem())
        addItem(action, LazyFactoryItem())
        addItem(action, NewsImageItemItem())
        addItem(action, PairCountItem())
        addItem(action, ListItem())
        addItem(action, ListFormatItem())
    }

    /**
     * super runs first so the base class finishes its setup before the hint is written to the
     * binding, which exists by now because the view was created earlier in the lifecycle.
     */
    override fun onActivityCreated(arguments: Bundle?) {
        super.onActivityCreated(arguments)
        binding.setHint(StringCodec.decode(byteArrayOf(), 94))
    }

    fun setupListeners() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Template for one console row: F is the type of the config part the row reads, and subclasses
     * supply how to select it and how to format it.
     */
    abstract class BaseItem<F>(
        title: CharSequence
    ) : AbsConsoleFragment.SimpleConsoleItem(title) {
        /**
         * Two early returns give fixed fallback texts. If ConfigManager.current() is null,
         * getValue is never called, and if getValue returns null, checkStateImpl is skipped, so
         * implementations always receive a non-null value.
         */
        override suspend fun loadText(): CharSequence {
            val viewModel = ConfigManager.current() ?: return StringDecoder.decode(byteArrayOf(), 156)
            val value = getValue(viewModel) ?: return StringCodec.decode(byteArrayOf(), 174)
            return checkStateImpl(viewModel, value)
        }

        /**
         * Returning null means no data for this row and makes loadText show its fallback text
         * instead.
         */
        abstract fun getValue(viewModel: ConsoleViewModel): F?

        abstract suspend fun checkStateImpl(
            viewModel: ConsoleViewModel,
            value: F
        ): CharSequence
    }

    /**
     * Shared base for the rows that all read viewModel.appConfig and differ only in which of its
     * fields they format.
     */
    abstract class DirectItem(title: CharSequence) : BaseItem<AppConfigHolder>(title) {
        override fun getValue(viewModel: ConsoleViewModel): AppConfigHolder? = viewModel.appConfig
    }

    class DelayStatusItem : DirectItem(StringDecoder.decode(byteArrayOf(), 23)) {
        /**
         * Maps the proxy state to the text unit + status + latency and suspends until it is
         * available; for example unit "a", status "ON" and latency 120 give "aON120".
         */
        suspend fun getDelayStatus(latency: Long, unit: String): String {
            val request = ProxyState.get().map { status -> "$unit$status$latency" }
            return request.awaitResult()
        }

        /**
         * The six lookups run one after another, each awaiting before the next starts, so the
         * row's load time is the sum of all six waits.
         */
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val firstStatus = getDelayStatus(value.firstDelay, StringDecoder.decode(byteArrayOf(), 191))
            val secondStatus = getDelayStatus(value.secondDelay, StringCodec.decode(byteArrayOf(), 113))
            val thirdStatus = getDelayStatus(value.thirdDelay, StringDecoder.decode(byteArrayOf(), 232))
            val fourthStatus = getDelayStatus(value.fourthDelay, StringDecoder.decode(byteArrayOf(), 142))
            val fifthStatus = getDelayStatus(value.fifthDelay, StringCodec.decode(byteArrayOf(), 90))
            val sixthStatus = getDelayStatus(value.sixthDelay, StringDecoder.decode(byteArrayOf(), 252))
            // The first status starts the builder, the next four are appended with their
            // separators, and finishDecoded adds the sixth and produces the final text.
            val builder = BuilderHelper.newBuilder(firstStatus)
            BuilderHelper.appendDecoded(byteArrayOf(), 162, builder, secondStatus)
            BuilderHelper.appendDecoded(byteArrayOf(), 50, builder, thirdStatus)
            BuilderHelper.appendDecodedField(byteArrayOf(), 88, builder, fourthStatus)
            BuilderHelper.appendDecodedField(byteArrayOf(), 151, builder, fifthStatus)
            return BuilderHelper.finishDecoded(byteArrayOf(-59, -27), 254, builder, sixthStatus)
        }
    }

    /**
     * Shows the main channels, a remote count and value.requiredCount in parentheses.
     */
    class ValueItem : DirectItem(StringDecoder.decode(byteArrayOf(), 89)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val requiredCount = value.requiredCount
            val api = ConsoleApiProvider.get()
            // decode the request argument in place
            val bytes = byteArrayOf()
            // Walks from the high index down so each byte is XORed with its still-unchanged left
            // neighbour, for example 5, 6, 3 becomes 5, 3, 5 before the first byte is handled.
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no neighbour, so it is XORed with a fixed key instead, for
            // example 5 xor 128 = 133.
            bytes[0] = (bytes[0].toInt() xor 128).toByte()
            // Suspends until the API replies; a failure surfaces through awaitResult rather than
            // through a fallback text.
            val count = api.queryCount(String(bytes, Charsets.UTF_8)).awaitResult()
            val id = value.mainChannels?.let(ListFormatter::joinList)
            val builder = StringBuilder()
            BuilderHelper.appendDecoded(byteArrayOf(), 173, builder, id)
            // Produces label + count + "(" + requiredCount + ")", for example count 7 and
            // requiredCount 10 end in "7(10)".
            return builder.append(StringDecoder.decode(byteArrayOf(), 40)).append(count).append('(').append(requiredCount)
                .append(')').toString()
        }
    }

    /**
     * Shows how many entries the list config holds.
     */
    class CountItem : BaseItem<ListConfig>(StringDecoder.decode(byteArrayOf(), 238)) {
        override fun getValue(viewModel: ConsoleViewModel): ListConfig? = viewModel.listConfig

        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: ListConfig): CharSequence {
            // A null items list counts as 0, so the row still shows a number.
            val count = value.items?.size ?: 0
            return StringCodec.decode(byteArrayOf(), 194) + count
        }
    }

    class StatusTextItem : BaseItem<StatusConfig>(StringDecoder.decode(byteArrayOf(), 130)) {
        override fun getValue(viewModel: ConsoleViewModel): StatusConfig? = viewModel.status

        /**
         * The braces are literal, so a status whose toString is "X" shows as "{X}".
         */
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: StatusConfig): CharSequence = "{$value}"
    }

    /**
     * Appends title and subtitle as fields, then value.code after a label.
     */
    class NameItem : DirectItem(StringCodec.decode(byteArrayOf(), 122)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val title = value.title
            val subtitle = value.subtitle
            val builder = StringBuilder()
            BuilderHelper.appendDecodedField(byteArrayOf(), 153, builder, title)
            BuilderHelper.appendDecodedField(byteArrayOf(), 239, builder, subtitle)
            return builder.append(StringCodec.decode(byteArrayOf(), 122)).append(value.code).toString()
        }
    }

    /**
     * Shows the type of each of the four tabs.
     */
    class TitleItem : BaseItem<TabConfigHolder>(StringCodec.decode(byteArrayOf(), 251)) {
        override fun getValue(viewModel: ConsoleViewModel): TabConfigHolder? = viewModel.tabConfig

        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: TabConfigHolder): CharSequence {
            // A missing tab appends the text "null" for its type, because StringBuilder writes a
            // null string that way.
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 105))
                .append(value.firstTab?.type)
                .append(StringDecoder.decode(byteArrayOf(), 155))
                .append(value.secondTab?.type)
                .append(StringDecoder.decode(byteArrayOf(), 156))
                .append(value.thirdTab?.type)
                .append(StringCodec.decode(byteArrayOf(), 221))
            // The fourth type and the closing brace are added by closeWith, which also returns the
            // result.
            return BuilderHelper.closeWith(builder, value.fourthTab?.type, '}')
        }
    }

    /**
     * Shows the module config's own text followed by its detail.
     */
    class ModuleItem : BaseItem<ModuleConfig>(StringDecoder.decode(byteArrayOf(), 55)) {
        override fun getValue(viewModel: ConsoleViewModel): ModuleConfig? = viewModel.moduleConfig

        /**
         * The value's toString comes first, then a label and detail, and a literal ']' ends the
         * text.
         */
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: ModuleConfig): CharSequence =
            "$value${StringDecoder.decode(byteArrayOf(), 30)}${value.detail}]"
    }

    /**
     * Summarises the window messages: the total, then how many belong to each cateType.
     */
    class WinMsgCountItem : BaseItem<List<WinMsg>>(StringDecoder.decode(byteArrayOf(), 82)) {
        override fun getValue(viewModel: ConsoleViewModel): List<WinMsg>? = viewModel.winMsgs

        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: List<WinMsg>): CharSequence {
            // An empty list returns a fixed text before any map or builder is made.
            if (value.isNullOrEmpty()) return StringCodec.decode(byteArrayOf(), 34)

            // Counts messages per cateType; for example types a, b, a give a=2 and b=1. The
            // capacity of 4 is only initial.
            val byCateType = ArrayMap<String, Int>(4)
            for (msg in value) {
                byCateType[msg.cateType] = (byCateType[msg.cateType] ?: 0) + 1
            }

            val summary = StringBuilder()
            // The separator is added only when something is already written, so it appears between
            // entries and never at the start. Entries follow the map's iteration order, not the
            // order of the messages.
            for ((cateType, count) in byCateType) {
                if (summary.isNotEmpty()) summary.append(StringCodec.decode(byteArrayOf(), 146))
                summary.append(cateType).append(StringDecoder.decode(byteArrayOf(), 55)).append(count)
            }
            // The total uses value.size, so for the example above it reads 3 before the per-type
            // summary and the closing brace.
            return StringDecoder.decode(byteArrayOf(), 48) + value.size + StringDecoder.decode(byteArrayOf(), 198) + summary + "}"
        }
    }

    /**
     * Shows factoryId, the joined path list, a remote count and intId.
     */
    class LazyFactoryItem : DirectItem(StringDecoder.decode(byteArrayOf(), 64)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val pathList = value.pathList?.let(ListFormatter::joinList)
            val api = ConsoleApiProvider.get()
            // decode the request argument in place
            val bytes = byteArrayOf()
            // Same neighbour-XOR pass as in ValueItem, but bounded by the array's own size.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Here the first byte's key is 191.
            bytes[0] = (bytes[0].toInt() xor 191).toByte()
            val count = api.queryCount(String(bytes, Charsets.UTF_8)).awaitResult()
            val id = value.intId
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 105))
            builder.append(value.factoryId)
            BuilderHelper.appendDecoded(byteArrayOf(), 7, builder, pathList)
            // Output ends with count + "(" + intId, and closeDecoded appends the final text.
            val countBuilder = builder.append(StringCodec.decode(byteArrayOf(), 59)).append(count).append('(').append(id)
            return BuilderHelper.closeDecoded(byteArrayOf(), 224, countBuilder)
        }
    }

    /**
     * Shows splash, news name, news channels, a remote count with imageCount, then title, news
     * text and subtitle.
     */
    class NewsImageItemItem : DirectItem(StringDecoder.decode(byteArrayOf(), 137)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val imageCount = value.imageCount
            val api = ConsoleApiProvider.get()
            // decode the request argument in place
            val bytes = byteArrayOf()
            // Neighbour-XOR pass over the whole array, the same as in LazyFactoryItem.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Here the first byte's key is 246.
            bytes[0] = (bytes[0].toInt() xor 246).toByte()
            val count = api.queryCount(String(bytes, Charsets.UTF_8)).awaitResult()
            val newsName = value.newsName
            val title = value.title
            val subtitle = value.subtitle
            val newsText = value.newsText
            val channels = value.newsChannels?.let(ListFormatter::joinList)
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 222))
            builder.append(value.splash)
            BuilderHelper.appendDecodedField(byteArrayOf(), 223, builder, newsName)
            BuilderHelper.appendDecodedField(byteArrayOf(), 236, builder, channels)
            builder.append(StringCodec.decode(byteArrayOf(), 220))
            // The count is followed by "(" and imageCount, so count 4 and 9 images read "4(9".
            builder.append(count)
            builder.append('(')
            builder.append(imageCount)
            BuilderHelper.appendDecoded(byteArrayOf(), 3, builder, title)
            BuilderHelper.appendDecoded(byteArrayOf(), 135, builder, newsText)
            // The subtitle is added last and finishDecodedField returns the completed text.
            return BuilderHelper.finishDecodedField(byteArrayOf(), 175, builder, subtitle)
        }
    }

    /**
     * Shows extraId, extraType, extra channels and extraName plus two remote figures.
     */
    class PairCountItem : DirectItem(StringDecoder.decode(byteArrayOf(), 160)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val channels = value.extraChannels?.let(ListFormatter::joinList)
            val extraName = value.extraName
            val api = ConsoleApiProvider.get()
            // decode the request argument in place
            val bytes = byteArrayOf()
            // First request argument: same XOR pass with key 198.
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 198).toByte()
            val firstCount = api.queryCount(String(bytes, Charsets.UTF_8)).awaitResult()
            val valueApi = ConsoleApiProvider.get()
            // decode the request argument in place
            val valueBytes = byteArrayOf()
            // Second request argument: same XOR pass with key 108.
            for (i in 17 downTo 1) {
                valueBytes[i] = (valueBytes[i].toInt() xor valueBytes[i - 1].toInt()).toByte()
            }
            valueBytes[0] = (valueBytes[0].toInt() xor 108).toByte()
            // Uses queryValue with 0 as its second argument, unlike the queryCount calls
            // elsewhere.
            val secondCount = valueApi.queryValue(String(valueBytes, Charsets.UTF_8), 0).awaitResult()
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 12))
            builder.append(value.extraId)
            builder.append(StringCodec.decode(byteArrayOf(), 57))
            builder.append(value.extraType)
            BuilderHelper.appendDecodedField(byteArrayOf(), 180, builder, channels)
            BuilderHelper.appendDecoded(byteArrayOf(), 252, builder, extraName)
            // The second figure is written before the first, each after its own label.
            val countBuilder = builder.append(StringDecoder.decode(byteArrayOf(), 195)).append(secondCount)
                .append(StringCodec.decode(byteArrayOf(), 94))
                .append(firstCount)
            return BuilderHelper.closeDecoded(byteArrayOf(), 102, countBuilder)
        }
    }

    /**
     * Shows listId, list channels and a remote count.
     */
    class ListItem : DirectItem(StringDecoder.decode(byteArrayOf(), 210)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val channels = value.listChannels?.let(ListFormatter::joinList)
            val api = ConsoleApiProvider.get()
            // decode the request argument in place
            val bytes = byteArrayOf()
            // Same neighbour-XOR pass with key 82 for the first byte.
            for (i in 12 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 82).toByte()
            val count = api.queryCount(String(bytes, Charsets.UTF_8)).awaitResult()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 154))
            builder.append(value.listId)
            BuilderHelper.appendDecoded(byteArrayOf(), 36, builder, channels)
            // The count follows a label, and closeDecoded appends the closing text.
            val countBuilder = builder.append(StringDecoder.decode(byteArrayOf(), 198)).append(count)
            return BuilderHelper.closeDecoded(byteArrayOf(), 29, countBuilder)
        }
    }

    /**
     * Shows value.text and the joined channels, without any remote call.
     */
    class ListFormatItem : DirectItem(StringCodec.decode(byteArrayOf(), 158)) {
        override suspend fun checkStateImpl(viewModel: ConsoleViewModel, value: AppConfigHolder): CharSequence {
            val channels = value.channels?.let(ListFormatter::joinList)
            // A null channels list is concatenated as the text "null".
            return StringCodec.decode(byteArrayOf(), 85) + value.text + StringDecoder.decode(byteArrayOf(), 142) + channels + "}"
        }
    }

    /**
     * Named companion whose joinList the nested items use through ListFormatter::joinList.
     */
    companion object ListFormatter {
        /**
         * Joins entries with ", " using toString, for example [1, 2] gives "1, 2"; a null entry
         * becomes "null", and an empty list gives "".
         */
        private fun joinList(list: List<*>): String {
            if (list.isEmpty()) return ""

            return list.joinToString { entry -> entry.toString() }
        }
    }
}
