/*
 * Shows search results in a WebView inside a routed fragment. The search key can come from
 * newInstance, which sets both the arguments bundle and the field, or from router injection in
 * onActivityCreated. A value from the activity-shared SearchViewModel messageEvent is used only
 * when searchKey is null or empty. WebViewController sets up the view, stores the URL, reloads,
 * and handles toolbar back, falling back to closing the ActivityHost page. The WebView is stopped
 * and destroyed when the view goes away.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.feature.module.board.binding.Dispatchers
import search.viewmodel.SearchViewModel
import app.route.WebViewController
import app.util.common.core.delegate.factory.LazyFactory
import app.base.ui.core.common.page.ActivityHost
import app.base.ui.core.common.page.BaseFragment
import app.router.core.common.launcher.RouterProvider
import app.text.decode.core.common.StringDecoder
import app.text.concat.core.common.TextConcat
import support.viewmodel.ViewModelLoader

/**
 * 搜索结果显示页面
 *
 */
@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment<Dispatchers, WebViewController>() {
    companion object {
        /**
         * Setting the field directly makes the key available at once; injection later overwrites
         * it from the same bundle entry.
         */
        fun newInstance(searchKey: String): SearchResultFragment = SearchResultFragment().also {
            it.arguments = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 107), searchKey) }
            it.searchKey = searchKey
        }
    }

    /**
     * Scoped to the host activity through requireActivity, so it must not be read before the
     * fragment is attached.
     */
    private val searchViewModel by LazyFactory.create {
        ViewModelLoader(requireActivity(), ViewModelLoader.SimpleFactory())[WebViewController::class.java]
    }
    private val keyViewModel by LazyFactory.create {
        ViewModelLoader(requireActivity())[SearchViewModel::class.java]
    }

    /**
     * Filled by router injection from the arguments, and it becomes null if that entry is missing.
     */
    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String? = ""

    override fun onDataEmpty() {
    }


    override fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            searchViewModel.backPressed(binding.webView) {
                (activity as? ActivityHost)?.closePage()
            } // 消耗WebView历史记录
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below, so a routed launch picks up its argument.
        RouterProvider.getInstance().inject(this)
        binding.toolbar.title = StringDecoder.decode(byteArrayOf(), 52)

        searchViewModel.setupWebView(binding.webView, "", null, false)
        var webUrl: String = ""
        keyViewModel.messageEvent.value?.let {
            webUrl = it.toString()
        }
        // The argument key wins over the shared one: with messageEvent "abc" and searchKey "xyz",
        // webUrl becomes "xyz".
        if (!searchKey.isNullOrEmpty()) {
            webUrl = searchKey!!
        }
        searchViewModel.setUrl(webUrl)
        binding.reloadButton.setOnClickListener {
            searchViewModel.reloadUrl(binding.webView)
        }
        // With no key from either source, a fixed decoded URL loads; otherwise the key is appended
        // after a decoded prefix.
        val finalUrl = if (webUrl.isEmpty()) StringDecoder.decode(byteArrayOf(), 150) else TextConcat.decodeAndAppend(byteArrayOf(), 124, StringBuilder(), webUrl)
        binding.webView.loadUrl(finalUrl)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Dispatchers {
        return Dispatchers.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions are swallowed so teardown of the view is never interrupted.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }
}
