/*
 * LiveData observer that copies each String title it receives into the activity's bound title
 * view.
 */
package app.news.ad.web;

import androidx.lifecycle.Observer;

import app.ad.databinding.ActivityBinding;
import app.autosize.lifecycle.base.binding.BaseBindingActivity;

import common.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class TitleObserver implements Observer {
    public final WebNewsActivity presenter;

    public TitleObserver(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity webNewsActivity = this.presenter;
        String str = (String) obj;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decodeString(new byte[]{}, 223));
        // A null title leaves the previous text in place instead of clearing it, so the view keeps
        // the last non-null title.
        if (str != null) {
            ((ActivityBinding) webNewsActivity.getBinding()).titleView.setText(str);
        }
    }
}
