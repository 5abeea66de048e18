/*
 * Builds a diagnostics console: a RecyclerView of labelled rows whose text is read on demand from
 * AppProxy, ModeConfigManager, ProxyHolder, KvStore, WorkManager and the package manager. The
 * fragment inflates ConsoleBinding, hands its adapterList to AbsConsoleFragment through
 * recyclerView, and supplies fifteen SimpleConsoleItem subclasses from loadItems. Each item builds
 * its text in a suspend loadText(); FragmentOpenItem and LogOpenItem also open a dialog-style
 * fragment on click. Once the view model has refreshed, the fragment observes its liveState and
 * pushes the resulting flag into SessionSettings, SdkLogger and the xlog console switch, so
 * logging follows that state.
 */
package app.props.console

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager

import app.config.online.SessionManager
import com.ad.sdk.remote.core.SdkLogger
import app.common.util.AssetHelper
import com.common.lib.android.store.kv.KvStore
import com.common.lib.base.keys.StoreKeys
import com.tencent.mars.xlog.Log
import app.proxy.startup.AppProxy
import app.util.android.content.context.ext.findActivity
import com.tz.gg.appproxy.SessionSettings
import com.tz.gg.appproxy.databinding.ConsoleBinding
import com.tz.gg.appproxy.online.ModeConfigManager
import app.config.online.OnlinePersistence
import com.tz.gg.appproxy.online.model.RuntimeStatus
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.proxy.host.ProxyHolder

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.launch

class ConsoleFragment : AbsConsoleFragment() {
    /**
     * Assigned only in createBinding; recyclerView and onActivityCreated read it, so they must run
     * after the binding has been created, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so the
     * same ConsoleViewModel instance is returned across configuration changes for this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override val recyclerView: RecyclerView
        get() = binding.adapterList

    /**
     * Fifteen items are passed to addItem; the initial capacity of 16 covers them without the list
     * having to grow.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        return ArrayList<ConsoleItem>(16).apply {
            addItem(this, ProcessInfoItem())
            addItem(this, SdkVersionItem())
            addItem(this, ProcessStatusItem())
            addItem(this, DeviceIdItem())
            addItem(this, DurationItem())
            addItem(this, SdkStatusItem())
            addItem(this, AppVersionItem())
            addItem(this, ConfigUpdateItem())
            addItem(this, FragmentOpenItem())
            addItem(this, DeeplinkCountItem())
            addItem(this, LogOpenItem())
            addItem(this, DateItem())
            addItem(this, PluginStateItem())
            addItem(this, DeeplinkStatusItem())
            addItem(this, ConsoleInfoItem())
        }
    }

    /**
     * The view model is bound into the layout before the coroutine starts, so data-binding
     * expressions have it from the first frame.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // refresh() is suspended on before observe is registered, so the observer is attached only
        // after the first refresh has finished; LiveData then delivers its current value on
        // attach.
        lifecycleScope.launch {
            viewModel.refresh()
            viewModel.liveState
                .observe(this@ConsoleFragment, {
                    // The observer ignores its argument and re-reads liveState.value, treating
                    // null as false, before passing it with 171 to ooOooo0o to get the enable
                    // flag.
                    val enable = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.ooOooo0o(
                        byteArrayOf(), 171, viewModel.liveState.value ?: false
                    )
                    val consoleLogger = SessionSettings.instance
                    // SessionSettings is written only on a change, while SdkLogger and the xlog
                    // console switch are set on every emission.
                    if (consoleLogger.isEnabled != enable) {
                        consoleLogger.isEnabled = enable
                    }
                    SdkLogger.instance.enableLog(enable)
                    Log.setConsoleLogOpen(enable)
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Row text is the AppProxy channel, a label, the manifest meta-data value read through
     * AssetHelper (empty string when absent) and a closing parenthesis.
     */
    class ProcessInfoItem : SimpleConsoleItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 106)) {
        override suspend fun loadText(): CharSequence {
            val meta = AssetHelper.readMetaData(appContext, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 114), "")
            return "${AppProxy.instance.channel}${
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 130)
            }$meta)"
        }
    }

    class ProcessStatusItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 217)
    ) {
        /**
         * Reads this app's own PackageInfo; any exception from the package manager ends the method
         * early with a fixed label instead of a version.
         */
        override suspend fun loadText(): CharSequence {
            val info: PackageInfo = try {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            } catch (e: Exception) {
                return oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 7)
            }
            // Output is versionName, a separator label, versionCode and a closing ')'.
            return StringBuilder()
                .append(info.versionName).append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 110))
                .append(info.versionCode).append(')').toString()
        }
    }

    class SdkVersionItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 166)
    ) {
        override suspend fun loadText(): CharSequence {
            // Joins two labels with buildNumber and sdkCode from AppProxy's config, in that order.
            val info = AppProxy.instance.config
            return "${
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 91)
            }${info.buildNumber}${
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 30)
            }${info.sdkCode}"
        }
    }

    class AppVersionItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 167)
    ) {
        override suspend fun loadText(): CharSequence {
            return AppProxy.instance.appVersion
        }
    }

    class SdkStatusItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 188)
    ) {
        override suspend fun loadText(): CharSequence {
            // Shows the current sdkState followed by a label, the config's sdkMajor and a closing
            // parenthesis.
            return "${AppProxy.instance.sdkState}${
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 4)
            }${AppProxy.instance.config.sdkMajor})"
        }
    }

    class DeviceIdItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 214)
    ) {
        override suspend fun loadText(): CharSequence {
            return AppProxy.instance.deviceId
        }
    }

    class DurationItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 139)
    ) {
        override suspend fun loadText(): CharSequence {
            // launchCount is shown as its decimal string.
            return AppProxy.instance.launchCount.toString()
        }
    }

    class ConfigUpdateItem : SimpleConsoleItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 116)) {
        override suspend fun loadText(): CharSequence {
            // ignoreCount is read with get(), and its value is later handed to o0Oo0O0O together
            // with the builder.
            val data = AppProxy.instance.ignoreCount.get()
            val state = try {
                // getWorkInfosForUniqueWork returns a future and get() blocks until it completes;
                // only the first WorkInfo's state is shown, an empty list gives one fallback label
                // and any exception from the lookup gives another.
                WorkManager.getInstance(appContext)
                    .getWorkInfosForUniqueWork(SdkConfigUpdateWork.workName)
                    .get()
                    ?.firstOrNull()
                    ?.state?.toString()
                    ?: oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 171)
            } catch (e: Exception) {
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 212)
            }
            val config = SessionManager.currentHolder()
            // Three cases: no current holder, a holder whose headers are null or empty (orEmpty
            // makes both look empty), or a holder with headers, shown as a label plus the header
            // count and ']'; for example three headers end in "3]".
            val sdkConfigs = if (config == null) {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 187)
            } else if (config.headers().orEmpty().isEmpty()) {
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 8)
            } else {
                "${
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 1)
                }${config.headers().orEmpty().size}]"
            }
            // Final text is the header summary, whatever o0Oo0O0O adds from ignoreCount, a label
            // and the work state inside ']'.
            val builder = StringBuilder().append(sdkConfigs)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0Oo0O0O(byteArrayOf(), 14, builder, data)
            return builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 167))
                .append(state).append(']').toString()
        }
    }

    class FragmentOpenItem : SimpleConsoleItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 130)) {
        /**
         * Does nothing when context is null or does not resolve to a FragmentActivity; otherwise
         * shows ModeFragment with an empty argument Bundle and ignores every value it emits.
         */
        override fun onItemClick(context: Context?, position: Int) {
            (context?.findActivity() as? FragmentActivity)?.let {
                ModeFragment().apply {
                    arguments = Bundle().apply {

                    }
                }.showForResult(
                    it.supportFragmentManager,
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 125)
                ).subscribeBy(onNext = { })
            }
        }

        override suspend fun loadText(): CharSequence {
            // All sections below are computed up front from ModeConfigManager.current, each
            // tolerating a null config; the branch at the end decides which of them are shown.
            val modeConfig = ModeConfigManager.current
            val appConfig = modeConfig?.appConfig
            // Tab names are joined with joinToString's default ", " separator; null when appConfig
            // or its tabs are missing.
            val name = appConfig?.tabs?.joinToString { it.name }
            // tabInfo is built only when appConfig is present, so it stays null otherwise.
            val tabInfo = modeConfig?.appConfig?.run {
                val homeUrl = webTabs?.joinToString { it.initUrl }
                val store = KvStore.global
                // the key is kept xor-chained in the byte array
                val bs = byteArrayOf()
                // Walks from index 12 down to 1, XOR-ing each byte with its left neighbour; going
                // high to low means each neighbour is still in its stored form when used, and byte
                // 0 is then combined with a fixed value to finish the key string.
                var i1 = 12
                while (i1 >= 1) {
                    val b = bs[i1]
                    val i = i1 - 1
                    bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                bs[0] = (191.toByte().toInt() xor bs[0].toInt()).toByte()
                val savedCount = store.getInt(String(bs, Charsets.UTF_8)).value
                // savedCount comes from KvStore under the rebuilt key and tabCount from the
                // config; they are appended as savedCount, '(' and tabCount, and the builder is
                // passed to o0O0O0o, whose result becomes tabInfo.
                val count = tabCount
                val builder = StringBuilder()
                builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 209))
                builder.append(sdkType)
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 213, builder, homeUrl)
                val builder3 = builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 124))
                    .append(savedCount).append('(').append(count)
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 106, builder3)
            }
            // Lists the type of the main, alternate, backup and fallback providers in that order;
            // a missing provider appends "null", since StringBuilder writes null that way.
            val providerInfo = modeConfig?.providerConfig?.run {
                StringBuilder()
                    .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 48))
                    .append(main?.type)
                    .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 54))
                    .append(alternate?.type)
                    .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 218))
                    .append(backup?.type)
                    .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 230))
                    .append(fallback?.type)
                    .toString()
            }
            val themeInfo = modeConfig?.themeConfig?.let {
                "${
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 15)
                }${it.theme}"
            }
            // A missing deeplinkConfig or links list counts as zero links.
            val linkCount = modeConfig?.deeplinkConfig?.links?.size ?: 0
            val linkInfo = "${oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 174)}$linkCount"
            // Each time value goes through the format extension below, with -1 standing in when
            // appConfig or the field is null.
            val startText = (appConfig?.startTime ?: -1L)
                .format(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 240))
            val updateText = (appConfig?.updateTime ?: -1L)
                .format(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 215))
            val expireText = (appConfig?.expireTime ?: -1L)
                .format(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 85))
            // Show and click limits default to 50 when the config does not provide them; the
            // counts come from KvStore keys given by StoreKeys.
            val showLimit = modeConfig?.appConfig?.showLimit ?: 50
            val showCount = KvStore.global.getInt(StoreKeys.showCountKey()).value
            val showText = "${
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 199)
            }$showCount($showLimit)"
            val clickLimit = modeConfig?.appConfig?.clickLimit ?: 50
            val clickCount = KvStore.global.getInt(StoreKeys.clickCountKey()).value
            val mainUrl = modeConfig?.appConfig?.homeUrl
            val searchUrl = modeConfig?.appConfig?.searchUrl
            val landingUrl = modeConfig?.appConfig?.landingUrl
            val fallbackUrl = modeConfig?.appConfig?.fallbackUrl
            val extraTabNames = modeConfig?.appConfig?.extraTabs?.joinToString { it.id }
            // This URL builder is filled for every config, but urlInfo is only shown in the
            // enabled case below.
            val builder = StringBuilder()
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 143, builder, mainUrl)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 119, builder, extraTabNames)
            builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 152))
            builder.append(clickCount)
            builder.append('(')
            builder.append(clickLimit)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 121, builder, searchUrl)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 228, builder, fallbackUrl)
            val urlInfo = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0oO(byteArrayOf(), 211, builder, landingUrl)
            // A null config and ModeConfigManager.EMPTY both give the same label; a present but
            // disabled config gives a different one, and only an enabled config gets the full list
            // of times, tabs, links, providers, theme, show counts and URLs.
            return if (modeConfig != null && modeConfig != ModeConfigManager.EMPTY) {
                if (!modeConfig.isEnabled) {
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 208)
                } else {
                    val info = StringBuilder()
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 63, info, startText)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 47, info, updateText)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 50, info, expireText)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 111, info, name)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 22, info, tabInfo)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 218, info, linkInfo)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 162, info, providerInfo)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 215, info, themeInfo)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 208, info, showText)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 141, info, urlInfo)
                    oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 134, info)
                }
            } else {
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 176)
            }
        }

        /**
         * Returns the label followed by lastLaunch minus the receiver, with lastLaunch read as 0
         * when null. For example, lastLaunch 5000 and startTime 2000 give label plus "3000"; a
         * missing time (-1) with lastLaunch 5000 gives label plus "5001".
         */
        fun Long.format(format: String): String {
            return (AppProxy.instance.lastLaunch.value ?: 0L).let { now: Long -> "$format${now - this}" }
        }
    }

    class DeeplinkCountItem : SimpleConsoleItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 184)) {
        override suspend fun loadText(): CharSequence {
            val logs = ModeConfigManager.current?.logs
            // A null or empty log list gives one label; otherwise a label, the log count and ']',
            // so four logs end in "4]".
            return if (logs.isNullOrEmpty()) {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 140)
            } else {
                "${oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 215)}${logs.size}]"
            }
        }
    }

    class LogOpenItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 123)
    ) {
        /**
         * Same click flow as FragmentOpenItem, but shows ModeFragment2 under a different tag
         * string.
         */
        override fun onItemClick(context: Context?, position: Int) {
            (context?.findActivity() as? FragmentActivity)?.let {
                ModeFragment2().apply {
                    arguments = Bundle().apply {

                    }
                }.showForResult(
                    it.supportFragmentManager,
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 61)
                ).subscribeBy(onNext = { })
            }
        }

        override suspend fun loadText(): CharSequence {
            val proxy = AppProxy.instance
            // isLogDebug picks the leading label, and isDebugMode is written as 1 or 0 inside the
            // bracket.
            val builder = StringBuilder()
                .append(
                    if (proxy.isLogDebug) oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 172)
                    else oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 225)
                )
                .append('[').append(if (proxy.isDebugMode) 1 else 0)
                .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 255))
            // Typed Any so that the -1 fallback compiles whatever type logLevel has; -1 appears
            // when there is no current config, appConfig or logLevel.
            val level: Any = ModeConfigManager.current?.appConfig?.logLevel ?: -1
            return builder.append(level).append(']').toString()
        }
    }

    class DateItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 128)
    ) {
        override suspend fun loadText(): CharSequence {
            val currentLaunch = try {
                val time = AppProxy.instance.lastLaunch.value as Long
                val format = SimpleDateFormat(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 36)
                )
                format.format(Date(time))
            } catch (e: Exception) {
                ""
            }
            return "${ConsoleItemHolder.instance}${
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 159)
            }$currentLaunch)"
        }
    }

    class PluginStateItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 221)
    ) {
        override suspend fun loadText(): CharSequence {
            // The first label depends on whether ProxyHolder reports the proxy as loaded.
            val state = if (ProxyHolder.instance.isLoaded) {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 53)
            } else {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 179)
            }
            val sdkVersion = ModeConfigManager.current?.online?.sdkVersion
            // A new RuntimeStatus is constructed on every call and appended through its toString;
            // the assembled builder is then passed with a two-byte array to OoO00, whose return
            // value is the row text.
            val status = RuntimeStatus()
            val builder = StringBuilder().append(state)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 209, builder, sdkVersion)
            val builder1 = builder.append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 223)).append(status)
            return oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.OoO00(byteArrayOf(-61, -22), 158, builder1)
        }
    }

    class DeeplinkStatusItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 99)
    ) {
        /**
         * Prefix for the per-link KvStore keys; each key is built from this prefix and the link
         * name.
         */
        val keyPrefix = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 186)

        override suspend fun loadText(): CharSequence {
            // No deeplinkConfig and a disabled one return two different labels before any link is
            // read.
            val deeplinkConfig = ModeConfigManager.current?.deeplinkConfig
                ?: return oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 186)
            if (!deeplinkConfig.isEnabled) {
                return oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 137)
            }
            OnlinePersistence.getUpdateTime()
            var text: String? = null
            // When links is null, text stays null and the row reads "[null]", because string
            // templates render null that way.
            val links = deeplinkConfig.links
            if (links != null) {
                text = links.map { link ->
                    val typeName = when (link.type) {
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 104) ->
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 234)
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 141) ->
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 187)
                        else -> link.type
                    }
                    // A link counts as opened only when its stored long is above 1000; a missing
                    // key reads as 0 and so counts as not opened.
                    val opened = KvStore.global.getLong(KvStore.buildKey(keyPrefix, link.name), 0L).value > 1000L
                    // Each link becomes name:type:state, and the entries are joined with ", ", so
                    // two links give "[a:t1:s1, b:t2:s2]".
                    link.name + ":" + typeName + ":" + if (opened) {
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 64)
                    } else {
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 150)
                    }
                }.joinToString { it }
            }
            return "[$text]"
        }
    }

    class ConsoleInfoItem : SimpleConsoleItem(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 168)
    ) {
        override suspend fun loadText(): CharSequence {
            // Both appInfo reads catch Throwable, not just Exception, so even an Error raised by
            // ProxyHolder yields a label; a null appInfo yields an empty string.
            val currentVersion = try {
                ProxyHolder.instance.appInfo?.version ?: ""
            } catch (error: Throwable) {
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 191)
            }
            val currentName = try {
                ProxyHolder.instance.appInfo?.name ?: ""
            } catch (error: Throwable) {
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 252)
            }
            val onlineInfo = ModeConfigManager.current?.online
            val sdkName = onlineInfo?.sdkName
            // toString on the nullable name gives "null" when there is no current config, online
            // info or sdkName.
            val remoteSdkName = sdkName.toString()
            // Output is the local version, whatever oOo00oo0 adds for the local name, a label,
            // then the remote SDK name and ']'.
            val builder = StringBuilder().append(currentVersion)
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 175, builder, currentName)
            return builder.append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 25))
                .append(remoteSdkName).append(']').toString()
        }
    }
}
