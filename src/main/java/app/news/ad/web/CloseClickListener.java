/*
 * Click handler that closes the web news screen. A click checks that the activity passed at
 * construction is non-null and then finishes it, so that activity must be the one that should
 * close.
 */
package app.news.ad.web;

import android.app.Activity;
import android.view.View;

import app.text.codec.bytes.lookup.ByteStringLookup;

import kotlin.jvm.internal.Intrinsics;

import news.webview.WebNewsActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final WebNewsActivity presenter;

    public CloseClickListener(WebNewsActivity webNewsActivity) {
        this.presenter = webNewsActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity webNewsActivity = this.presenter;
        WebNewsActivity.Launcher companion = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, ByteStringLookup.decode(new byte[]{}, 211));
        webNewsActivity.finish();
    }
}
