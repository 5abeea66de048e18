/*
 * Hosts a news fragment that reads a tab mode from its arguments, shows the subtitle view, and
 * starts initializing the feed SDK if its loaded flag is not true. That work runs in a coroutine
 * on the view model. There, the source of a pending request selects a channel through the view
 * model's params, and the channel is also stored on the view model. With no source, the channel
 * stays null and a log entry is written instead. bindEvents then observes the loaded flag for the
 * lifetime of the view.
 */
package app.core.module.news.feed.observer

import android.view.View
import app.files.util.AppContext
import app.logging.core.DpLogger
import app.image.request.CacheKey
import app.image.request.RequestConfig
import app.core.common.ui.BaseViewModel
import app.autosize.lifecycle.base.binding.BaseBindingFragment
import app.core.module.news.R
import app.core.module.news.databinding.NewsFragmentTtBinding
import app.ads.cpu.feed.DpInitializer
import app.protect.strings.codec.bytes.ByteStringLookup
import lib.strings.StringDecoder
import androidx.lifecycle.ViewModelProvider

class NewsTTFragment : BaseBindingFragment<NewsFragmentTtBinding, NewsParamsProvider>() {
    companion object {
        // Runs the decoder once at class load; the results are discarded.
        init {
            StringDecoder.decodeString(
                byteArrayOf(), 11
            )
            StringDecoder.decodeString(
                byteArrayOf(), 209
            )
            StringDecoder.decodeString(
                byteArrayOf(), 116
            )
        }
    }

    var tabMode = 0

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initData() {}

    override fun initView() {
        // Falls back to the current tabMode both when the key is missing and when arguments is
        // null.
        tabMode = arguments?.getInt(
            ByteStringLookup.decode(
                byteArrayOf(), 138
            ), tabMode
        ) ?: tabMode
        // The result is not used.
        arguments?.getString(
            ByteStringLookup.decode(
                byteArrayOf(), 3
            ), ""
        )

        binding.subtitleView.visibility = View.VISIBLE

        // A null value counts as not loaded, so both null and false start initialization.
        if (DpInitializer.loaded.value != true) {
            val vm = viewModel
            vm.launch(block = {
                val status = RequestConfig.getInstance().peekPendingRequest()
                val source = status?.source
                val newsChannel: String?
                if (source.isNullOrEmpty()) {
                    newsChannel = null
                    DpLogger.LogHelper.info(
                        CacheKey.instance, ByteStringLookup.decode(
                            byteArrayOf(), 128
                        ), ByteStringLookup.decode(
                            byteArrayOf(), 211
                        )
                    )
                } else {
                    newsChannel = vm.lazyParams.getTTConfig(source)
                    vm.newsChannel = newsChannel
                }
                DpInitializer.initDpSdk(AppContext.context, newsChannel)
            })
        }
    }

    override fun bindEvents() {
        // Registration is tied to viewLifecycleOwner, so the observer stops receiving updates when
        // the fragment's view is destroyed.
        DpInitializer.loaded.observe(viewLifecycleOwner, NewsWidgetObserver(this))
    }

    override fun createViewModel(): NewsParamsProvider {
        // Scoped to this fragment, so the same NewsParamsProvider instance is returned across
        // configuration changes.
        return ViewModelProvider(this).get(NewsParamsProvider::class.java)
    }
}
