/*
 * LiveData observer that passes each Integer progress value to the activity's bound ProgressBar.
 */
package app.news.ad.web;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.ad.databinding.ActivityBinding;
import app.autosize.lifecycle.base.binding.BaseBindingActivity;

import app.text.codec.bytes.lookup.ByteStringLookup;

import common.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class ProgressObserver implements Observer {
    public final WebNewsActivity presenter;

    public ProgressObserver(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity webNewsActivity = this.presenter;
        Integer num = (Integer) obj;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, ByteStringLookup.decode(new byte[]{}, 132));
        ProgressBar progressBar = ((ActivityBinding) webNewsActivity.getBinding()).progressBar;
        // A null value makes this check throw before it reaches the bar, because unboxing it in
        // intValue would fail anyway. A value such as 40 is passed on unchanged, so the bar's own
        // range decides how full it looks.
        Intrinsics.checkNotNullExpressionValue(num, StringDecoder.decodeString(new byte[]{-108, -32}, 253));
        progressBar.setProgress(num.intValue());
    }
}
