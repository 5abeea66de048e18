/*
 * Click handler that checks the held activity is non-null and then calls its goBackOrFinish.
 * Whether that goes back or closes the screen is decided by the activity.
 */
package app.news.ad.web;

import android.view.View;

import common.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final WebNewsActivity presenter;

    public RetryClickListener(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.presenter;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decodeString(new byte[]{}, 98));
        webNewsActivity.goBackOrFinish();
    }
}
