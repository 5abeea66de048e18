/*
 * Shows a news page in a WebView with a title bar, retry, close and reload controls, and an ad
 * slot. Callers go through Launcher.startActivity, which puts title, url and pageType into the
 * Intent and stores a result callback in the companion. initParams reads those extras back,
 * configures the WebView, has the AdWebState view model load it and requests an ad. bindEvents
 * wires the view model's title, loading, progress and page-ok values to observers. onDestroy tears
 * down the WebView, then hands true to the stored callback and clears it.
 */
package news.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.common.text.codec.impl.TextDecoder
import app.media.model2.Sink
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.autosize.lifecycle.base.binding.BaseBindingActivity
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import app.image.request.CacheKey
import app.image.request.RequestConfig
import app.sdk.feature.news.R
import app.ad.databinding.ActivityBinding
import app.news.ad.media.MediaAdViewHolder
import app.news.ad.web.AdWebChromeClient
import app.news.ad.web.AdWebState
import app.news.ad.web.AdWebViewClient
import app.news.ad.web.CloseClickListener
import app.news.ad.web.DownloadIntentListener
import app.news.ad.web.EmptyConsumer
import app.news.ad.web.HiddenStateObserver
import app.news.ad.web.LoadUrlClickListener
import app.news.ad.web.ProgressObserver
import app.news.ad.web.ProgressVisibilityObserver
import app.news.ad.web.RetryClickListener
import app.news.ad.web.TextZoomObserver
import app.news.ad.web.TitleObserver
import app.hotnews.widget.AppWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import shared.strings.StringDecoder

class WebNewsActivity : BaseBindingActivity<ActivityBinding, AdWebState>() {

    /**
     * Filled from the Intent in initParams; a missing extra leaves it empty, and the title view
     * then shows nothing.
     */
    private var title: String = ""

    /**
     * An empty value after initParams makes the activity finish without loading anything.
     */
    var url: String = ""

    /**
     * Defaults to 0 when the extra is missing; only the value 2 changes behaviour here.
     */
    private var pageType = 0

    override fun getLayoutId(): Int {
        return R.layout.news_activity_nd
    }

    /**
     * Sets up only the window and the click listeners; the page itself is loaded in initParams.
     */
    override fun initData() {
        // 透明状态栏，内容延伸到状态栏下方
        val window: Window = getWindow()
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout mode exists from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // 状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= 23) {
            // This replaces the whole flag set written above, so on API 23 and later the flags end
            // up as light status bar plus fullscreen layout.
            getWindow()?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The reload button starts hidden, so its listener below only fires once something shows
        // the button.
        binding.errorLayout.reloadButton.visibility = View.GONE

        binding.retryButton.setOnClickListener(
            RetryClickListener(this)
        )

        binding.closeButton.setOnClickListener(
            CloseClickListener(this)
        )

        binding.errorLayout.reloadButton.setOnClickListener(
            LoadUrlClickListener(this)
        )
    }

    /**
     * Uses binding and viewModel, so both must exist before this runs.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 122)) ?: ""
        url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 42)) ?: ""
        pageType = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 75), 0) ?: 0

        CacheKey.instance.info(TextDecoder.decode(byteArrayOf(), 70), TextDecoder.decode(byteArrayOf(), 68) + title + TextDecoder.decode(byteArrayOf(), 53) + url + TextDecoder.decode(byteArrayOf(), 227) + pageType)

        // Without a URL there is nothing to show; the return skips the widget, WebView and ad
        // setup below.
        if (url.isEmpty()) {
            CacheKey.instance.error(StringDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 73))
            finish()
            return
        }

        binding.titleView.text = title

        // pageType 为 2 时通知热点小组件阅读完成并刷新小组件
        if (pageType == 2) {
            // Runs before the page is loaded, whether or not loading later succeeds.
            HotWidgetProvider.setQuery("")
            AppWidgetUpdater.update()
        }

        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // File access is off in all three forms, so pages cannot read local files through file
        // URLs.
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = TextDecoder.decode(byteArrayOf(), 155)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        // Mixed content is always allowed, so an HTTPS page may also load HTTP resources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        val viewModel2 = viewModel
        val webView2 = binding.webView
        // Both clients get the same AdWebState instance that loadPage uses and bindEvents
        // observes.
        val adWebViewClient = AdWebViewClient(viewModel2)
        webView2.setWebViewClient(adWebViewClient)
        val adWebChromeClient = AdWebChromeClient(viewModel2)
        webView2.setWebChromeClient(adWebChromeClient)

        webView2.setDownloadListener(DownloadIntentListener.INSTANCE)

        val viewModel3 = viewModel
        val webView3 = binding.webView
        // Called after both clients and the download listener are attached, so events from the
        // first load reach them.
        viewModel3.loadPage(webView3, url)

        val adContainer = binding.adContainer
        val adLocation = TextDecoder.decode(byteArrayOf(), 53)
        val adLoader = AdLoader.instance
        val container = ContainerFactory.create(adContainer)
        val activity = this

        // The result goes to a consumer that does nothing, so nothing here reacts to whether an ad
        // arrived.
        adLoader.loadAdInternal(
            adLocation,
            container,
            activity,
            MediaAdViewHolder(),
            360,
            0,
            EmptyConsumer.INSTANCE as Sink<AdResult<AdRequest>>
        )
    }

    override fun createViewModel(): AdWebState {
        // ViewModelProvider scopes the model to this activity, so the same instance survives
        // configuration changes.
        return ViewModelProvider(this).get(AdWebState::class.java)
    }

    /**
     * Each observer is bound to this activity's lifecycle; text zoom comes from RequestConfig's
     * shared settings, not the view model.
     */
    override fun bindEvents() {
        RequestConfig.settings.textZoom.observe(
            this,
            TextZoomObserver(this)
        )
        viewModel.titleValue.observe(
            this,
            TitleObserver(this)
        )
        viewModel.loadingValue.observe(
            this,
            ProgressVisibilityObserver(this)
        )
        viewModel.progressValue.observe(
            this,
            ProgressObserver(this)
        )
        viewModel.pageOkValue.observe(
            this,
            HiddenStateObserver(this)
        )
    }

    override fun onPause() {
        super.onPause()
        // Lets the WebView pause and resume its page work along with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy(); the callback then receives
        // true however the page ended, and is cleared so the static field does not hold it.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        resultCallback?.accept(true)
        resultCallback = null
    }

    fun goBackOrFinish() {
        // Back walks the WebView history first and closes the activity only when no earlier page
        // exists.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    companion object Launcher {
        /**
         * One static slot shared by all instances: a second launch replaces the callback, and the
         * first onDestroy consumes it and sets it to null.
         */
        var resultCallback: Sink<Boolean>? = null

        init {
            TextDecoder.decode(byteArrayOf(), 187)
            StringDecoder.decode(byteArrayOf(), 72)
            StringDecoder.decode(byteArrayOf(), 34)
            StringDecoder.decode(byteArrayOf(), 103)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            pageType: Int,
            resultCallback: Sink<Boolean>?
        ) {
            val intent = Intent(context, WebNewsActivity::class.java)

            // 非Activity的Context启动Activity需要FLAG_ACTIVITY_NEW_TASK标志
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // These keys must pair with the getters in initParams, or the activity sees empty
            // values and finishes.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 120), title)
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 152), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 248), pageType)
            this@Launcher.resultCallback = resultCallback

            context.startActivity(intent)
        }
    }
}
