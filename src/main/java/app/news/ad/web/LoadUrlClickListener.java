/*
 * Click handler that loads a page. It takes the activity's AdWebState view model and its bound
 * WebView, then asks the view model to load a chosen URL into that WebView.
 */
package app.news.ad.web;

import android.view.View;
import android.webkit.WebView;

import app.ad.databinding.ActivityBinding;

import app.text.codec.bytes.lookup.ByteStringLookup;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class LoadUrlClickListener implements View.OnClickListener {
    public final WebNewsActivity presenter;

    public LoadUrlClickListener(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.presenter;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, ByteStringLookup.decode(new byte[]{}, 197));
        AdWebState adWebState = (AdWebState) webNewsActivity.getViewModel();
        WebView webView = ((ActivityBinding) webNewsActivity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, ByteStringLookup.decode(new byte[]{}, 22));
        // Prefers the view model's currentUrl and falls back to the activity's own getUrl() only
        // when currentUrl is null. An empty string is still used as it is, and the fallback is not
        // checked for null here.
        String str = ((AdWebState) webNewsActivity.getViewModel()).currentUrl;
        if (str == null) {
            str = webNewsActivity.getUrl();
        }
        adWebState.loadPage(webView, str);
    }
}
