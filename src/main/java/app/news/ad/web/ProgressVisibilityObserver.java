/*
 * LiveData observer that shows or hides the activity's bound ProgressBar from a Boolean value. The
 * value is read through StringHelpers.requireNonNullBoolean before it is used.
 */
package app.news.ad.web;

import androidx.lifecycle.Observer;

import app.ad.databinding.ActivityBinding;
import app.autosize.lifecycle.base.binding.BaseBindingActivity;

import app.text.helpers.StringHelpers;

import common.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class ProgressVisibilityObserver implements Observer {
    public final WebNewsActivity presenter;

    public ProgressVisibilityObserver(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity webNewsActivity = this.presenter;
        Boolean bool = (Boolean) obj;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decodeString(new byte[]{}, 6));
        // This is the reverse of the error view's logic. A true result shows the bar with
        // View.VISIBLE (0), and a false result removes it from layout with View.GONE (8).
        if (StringHelpers.requireNonNullBoolean(new byte[]{}, 129, bool)) {
            ((ActivityBinding) webNewsActivity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((ActivityBinding) webNewsActivity.getBinding()).progressBar.setVisibility(8);
        }
    }
}
