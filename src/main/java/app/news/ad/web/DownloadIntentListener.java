/*
 * Download listener for a WebView that builds an intent with the download URL as its data and
 * starts it from the context held by AppContext. It keeps no state, so the shared INSTANCE can be
 * reused.
 */
package app.news.ad.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.files.util.AppContext;

import common.strings.StringDecoder;

public final class DownloadIntentListener implements DownloadListener {
    public static final DownloadIntentListener INSTANCE = new DownloadIntentListener();

    // Hands the download URL over to an external app instead of downloading in the WebView.
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int defaultReturnCode = AdWebState.DEFAULT_CODE;
        try {
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 83), Uri.parse(url));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when an activity is
            // started from a context that is not an Activity.
            intent.addFlags(268435456);
            intent.addCategory(StringDecoder.decodeString(new byte[]{}, 130));
            AppContext.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
