/*
 * LiveData observer that sets the visibility of the error view in the activity's bound error
 * layout from a Boolean value. The value is read through StringHelpers.requireNonNullBoolean, and
 * the result picks between hiding and showing the view.
 */
package app.news.ad.web;

import androidx.lifecycle.Observer;

import app.ad.databinding.ActivityBinding;
import app.autosize.lifecycle.base.binding.BaseBindingActivity;

import app.text.helpers.StringHelpers;

import common.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class HiddenStateObserver implements Observer {
    public final WebNewsActivity presenter;

    public HiddenStateObserver(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity webNewsActivity = this.presenter;
        Boolean bool = (Boolean) obj;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decodeString(new byte[]{}, 84));
        // A true result hides the error view with View.GONE (8). A false result shows it with
        // View.VISIBLE (0).
        if (StringHelpers.requireNonNullBoolean(new byte[]{30, 106}, 119, bool)) {
            ((ActivityBinding) webNewsActivity.getBinding()).errorLayout.errorView.setVisibility(8);
        } else {
            ((ActivityBinding) webNewsActivity.getBinding()).errorLayout.errorView.setVisibility(0);
        }
    }
}
