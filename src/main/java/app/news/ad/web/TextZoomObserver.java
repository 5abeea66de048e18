/*
 * LiveData observer that ignores the value it receives and uses each change only as a signal to
 * reapply the stored text-zoom setting to the activity's bound WebView. The setting is read from
 * SettingsAccess on every change, so the WebView follows whatever was saved when the change
 * arrives.
 */
package app.news.ad.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.ad.databinding.ActivityBinding;
import app.autosize.lifecycle.base.binding.BaseBindingActivity;

import app.text.codec.bytes.lookup.ByteStringLookup;

import common.prefs.settings.access.SettingsAccess;
import common.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class TextZoomObserver implements Observer {
    public final WebNewsActivity presenter;

    public TextZoomObserver(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity activity = this.presenter;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, ByteStringLookup.decode(new byte[]{}, 54));
        // The setting is read fresh here rather than cached, so the latest saved choice always
        // applies. For example, a stored 2 becomes a zoom of 140 below.
        int textZoom = SettingsAccess.INSTANCE.getSettings().getTextZoom();
        AdWebState viewModel = (AdWebState) activity.getViewModel();
        WebView webView = ((ActivityBinding) activity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, ByteStringLookup.decode(new byte[]{}, 24));
        Intrinsics.checkNotNullParameter(webView, ByteStringLookup.decode(new byte[]{}, 170));
        // The zoom is set on this WebView's own settings object, so only this WebView is affected.
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decodeString(new byte[]{}, 119));
        // setting 1 -> 120 %, 2 -> 140 %, anything else -> 100 %
        settings.setTextZoom(textZoom != 1 ? textZoom != 2 ? 100 : 140 : 120);
    }
}
