/*
 * Builds a console screen with a checkbox bound to a stored boolean flag and a list of text rows
 * for the app version code, the config interval and a formatted timestamp. createBinding inflates
 * the layout and wires the checkbox, and loadItems hands the rows to the base fragment through
 * addItem. Each row's loadText calls buildContent only when a session holder and its config both
 * exist; otherwise it returns decoded placeholder text.
 */
package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.text.StringDecoder
import app.text.helpers.StringHelpers as StringConstants
import app.props.databinding.ConsoleBinding
import app.props.flags.FlagKeys
import app.proxy.startup.AppInfo
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import app.ads.config.NewsConfig
import app.props.time.BaseConfigTime
import app.storage.config.ConfigStore
import java.text.SimpleDateFormat
import java.util.Date
import lib.text.TextDecoder

class ConsoleItemsFragment : AbsConsoleFragment() {
    // ViewBinding对象
    lateinit var binding: ConsoleBinding

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding = ConsoleBinding.inflate(inflater, group, false).also {
        binding = it
        // The stored value is applied before the listener is attached, so this first assignment
        // does not write back to ConfigStore.
        binding.checkBox.isChecked = ConfigStore.instance.getBoolean(FlagKeys.flagKey, false)
        binding.checkBox.setOnCheckedChangeListener(
            CheckedChangeListener
        )
    }

    /**
     * Reads the lateinit binding, so it must not be used before createBinding has run.
     */
    override val recyclerView: RecyclerView get() = binding.recyclerView

    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val list = ArrayList<AbsConsoleFragment.ConsoleItem>(2)
        addItem(list, VersionItem())
        addItem(list, StringItem())
        addItem(list, DateItem())
        return list
    }

    override fun onContentLoaded() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DateItem : BaseTextItem(TextDecoder.decode(byteArrayOf(), 43)) {
        override suspend fun buildContent(overrides: OnlineConfigHolder, config: NewsConfig): String {
            // Date treats the timestamp as epoch milliseconds, and it is formatted with a decoded
            // pattern in the default locale.
            val time = BaseConfigTime.instance.timestamp()
            val SDF = SimpleDateFormat(
                StringDecoder.decodeString(byteArrayOf(), 232)
            )
                .format(Date(time))
            return SDF
        }

    }

    class VersionItem : BaseTextItem(TextDecoder.decode(byteArrayOf(), 30)) {
        override suspend fun buildContent(overrides: OnlineConfigHolder, config: NewsConfig) = AppInfo.versionCode().toString()

    }

    class StringItem : BaseTextItem(StringDecoder.decodeString(byteArrayOf(), 25)) {
        override suspend fun buildContent(overrides: OnlineConfigHolder, config: NewsConfig): String {
            return StringConstants.concatStringChar(config.interval(), 's')
        }

    }

    abstract class BaseTextItem(title: CharSequence) : BaseItem<NewsConfig>(title)

    abstract class BaseItem<F>(title: CharSequence) : AbsConsoleFragment.SimpleConsoleItem(title) {
        abstract suspend fun buildContent(overrides: OnlineConfigHolder, config: F): CharSequence

        override suspend fun loadText(): CharSequence {
            // A missing session holder falls through to the elvis fallback text below, while a
            // holder without a config returns a different fallback from inside let.
            return SessionManager.currentHolder()?.let {
                val conf = it.currentConfig() ?: return@let StringDecoder.decodeString(byteArrayOf(), 73)
                // The config is cast to the item's type F without a runtime check; BaseTextItem
                // fixes F to NewsConfig.
                buildContent(it, conf as F)
            } ?: TextDecoder.decode(byteArrayOf(), 146)
        }
    }

    companion object {
    }
}
