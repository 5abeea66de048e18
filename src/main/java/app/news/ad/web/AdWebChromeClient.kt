/*
 * Forwards each load-progress percentage the WebView reports into the shared AdWebState's
 * progressValue for its listeners.
 */
package app.news.ad.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class AdWebChromeClient(val state: AdWebState) : WebChromeClient() {


    /**
     * 用于通知宿主应用程序当前加载的页面的进展。
     * @param view 通知进度变化的 WebView
     * @param newProgress 网页的当前加载进度百分比 (0~100)。
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        state.progressValue.value = newProgress
    }


}
