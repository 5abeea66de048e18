/*
 * Shows a routed web page in a fragment. Route data fetched from RouterHolder supplies the URL,
 * title, fallback text and an interrupt flag. An optional WebViewInterruptServer found through
 * ARouter supplies handlers, and the activity-scoped WebViewController configures and drives the
 * WebView. Back presses step through web history via that controller before the host page is
 * closed, and the WebView is stopped and destroyed when the view goes away.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.lib.log.debug.DebugLogger
import com.base.common.lib.ui.data.RouterHolder
import com.base.common.lib.ui.page.ActivityHost
import com.base.common.lib.ui.page.BaseBindingFragment
import com.shield.text.codec.impl.StringCodec
import com.tz.gg.pipe.databinding.PiLayoutWebBinding
import app.route.RouteInfo
import app.route.ScrollLoadListener
import app.route.WebViewController
import com.util.ext.core.data.store.fetchValue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import oOOo0o0o.ooOo0OoO.o0oOOoOO

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<PiLayoutWebBinding>() {

    /**
     * Stays null unless the ARouter lookup in onActivityCreated returns a WebViewInterruptServer.
     */
    var interruptServer: WebViewInterruptServer? = null

    var interruptEnabled = false

    var url: String = ""
    var title: String = ""
    var defaultText: String = StringCodec.decode(byteArrayOf(), 104)
    var handled = AtomicBoolean(false)

    // Walks back through the web history; once there is none left, the hosting page is closed.
    private val backPressCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // When the controller cannot go back, the callback disables itself first, so later
            // presses are no longer intercepted while the host closes the page.
            if (!viewModel.goBack(binding.webView)) {
                isEnabled = false
                DebugLogger.log(StringCodec.decode(byteArrayOf(), 13))
                (activity as? ActivityHost)?.let { host ->
                    host.lifecycleScope.launch { host.closePage() }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing this fragment as lifecycle owner makes the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one controller;
     * NewInstanceFactory requires a no-argument constructor.
     */
    private val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PiLayoutWebBinding {
        return PiLayoutWebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a RouteInfo the method returns early, so nothing is loaded and every field keeps
        // its default.
        val routeInfo = fetchValue(
            RouterHolder.get(),
            o0oOOoOO.oo0OOoo(byteArrayOf(), 113)
        ) as RouteInfo? ?: return
        url = routeInfo.path
        title = routeInfo.extra
        defaultText = routeInfo.name
        interruptEnabled = routeInfo.greenChannel
        (ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 36)).navigation() as? WebViewInterruptServer)?.let {
            interruptServer = it
        }

        binding.viewModel = viewModel

        val defaultMsg: String? = defaultText
        // An empty route name is replaced by a decoded fallback before it is passed to the
        // interrupt server.
        if (defaultMsg == null || defaultMsg.isEmpty()) {
            defaultText = StringCodec.decode(byteArrayOf(), 185)
        }

        val handlers = interruptServer?.getInterruptHandler(defaultText)

        // Handlers are null when no server was found; setupWebView gets them either way, while
        // setupPage runs only if they exist and after the WebView is configured.
        viewModel.setupWebView(binding.webView, title, handlers, interruptEnabled)
        if (null != handlers) {
            handlers.setupPage(requireActivity(), requireActivity(), binding.webView)
        }

        viewModel.setUrl(url)
        binding.CleanFragment.setOnClickListener { viewModel.reloadUrl(binding.webView) }

        binding.webView.loadUrl(url)
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(ScrollLoadListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Stopping comes before destroy to halt any pending load; exceptions are swallowed so
            // teardown continues.
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onHide() {}

    companion object {
        const val PAGE_TYPE_DEFAULT = 0
    }
}
