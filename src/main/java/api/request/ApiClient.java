/*
 * Builds and sends network requests: fetching the news feed, registering the device for an access
 * token, and fetching a video model. Each request is a form POST with a fresh Salt header, and
 * results reach the caller's Callback2 through a wrapper callback passed to execute. ApiClient is
 * a lazily created singleton with no instance fields, so calls share no per-request state.
 */
package api.request;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.text.helpers.StringHelpers;
import sdk.common.crash.util.EventParams;
import sdk.open.core.news.api.config.ConfigManager;
import sdk.open.core.news.api.config.FilterConfig;
import sdk.open.core.news.api.feed.AdListener;
import sdk.open.core.news.api.feed.ApiParams;
import sdk.open.core.news.api.feed.BasicCallback;
import sdk.open.core.news.api.feed.DelayedCallback;
import sdk.open.core.news.api.feed.NewsImageItem;
import sdk.open.core.news.api.feed.VideoModelCallback;
import app.net.http.request.PostFormRequest;
import sdk.open.core.news.api.init.CleanupItem;
import app.init.core.DpSdkInitHelper;
import app.init.core.SdkGlobals;
import sdk.open.core.news.api.response.FeedResponse;
import sdk.open.core.news.api.response.TokenResponse;
import sdk.open.core.news.api.response.VideoModel;
import sdk.open.core.news.api.util.AppContext;
import sdk.open.core.news.api.util.DeviceIdHolder;
import sdk.open.core.news.api.util.ListSorter;
import sdk.open.core.news.api.util.StringUtils;

public final class ApiClient {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public volatile static ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Inserts groupId and the partner value into the comment page URL; for groupId 42 the path
     * becomes "/a42/comment/".
     */
    public static String buildCommentUrl(String channel, long groupId) {
        return String.format(
                Locale.getDefault(),
                "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s",
                groupId, SdkGlobals.userAgent);
    }

    public void fetchFeed(Callback2<FeedResponse> callback, AdListener adListener, Map<String, Object> extras) {
        final AdListener listener = new AdListener(adListener);
        final Handler handler = ApiParams.handler;

        // When offline, the failure is reported to the listener with code -4 and its message, and
        // the callback's delayed wrapper is posted 500 ms later before returning, so no request is
        // made.
        if (!AppContext.isNetworkAvailable(AppContext.context)) {
            ImageFilterGroup.notifyError(
                    listener,
                    0L,
                    null,
                    -4,
                    ImageFilterGroup.errorMessage(-4),
                    null,
                    extras);
            handler.postDelayed(new DelayedCallback(callback), 500);
            return;
        }

        FilterConfig config = ConfigManager.getInstance().config;
        // Resets the shared filter config, when one exists, before every feed fetch.
        if (config != null) {
            config.reset();
        }

        ImageFilterGroup.prepare(listener, extras);

        final PostFormRequest request = new PostFormRequest();
        // The endpoint depends on the listener's userTab flag: the user tab stream path or the
        // general stream path.
        request.url = listener.userTab
                ? StringHelpers.buildApiUrl(new StringBuilder(), "/data/stream/user/tab/v3")
                : StringHelpers.buildApiUrl(new StringBuilder(), "/data/stream/v3/");
        // Every request here sends a form-encoded body, matching the form fields set on it.
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", ListSorter.generateSalt());
        request.formFields = ApiParams.buildParams(listener, 2, extras);
        request.execute(new NewsImageItem(listener, extras, callback));
    }

    public void register(Callback2<TokenResponse> callback) {
        final String deviceId = DeviceIdHolder.getDeviceId();
        final String nonce = ListSorter.generateNonce();
        final String timestamp = StringHelpers.formatQuotient(CleanupItem.DEFAULT, 1000L);
        final String secret = SdkGlobals.appSecret;
        // Registration signs nonce, app secret, timestamp and device id; the same nonce and
        // timestamp also go into the query string next to the signature.
        final String signature = ListSorter.sign(nonce, secret, timestamp, deviceId);

        final StringBuilder builder = new StringBuilder();
        builder.append(ImageFilterGroup.getHost() + "/access_token/register/wap/v4/");
        builder.append("?nonce=");
        builder.append(nonce);
        StringHelpers.appendAll(builder, "&timestamp=", timestamp, "&signature=", signature);
        builder.append("&partner=");
        builder.append(SdkGlobals.userAgent);

        PostFormRequest request = new PostFormRequest();
        request.url = builder.toString();
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", ListSorter.generateSalt());
        // The same device id that went into the signature is sent as the uuid field.
        request.addParam("uuid", deviceId);
        request.addParam("oaid", DeviceIdHolder.getOaid());
        request.addParam("dev_log_aid", SdkGlobals.clientSecret);
        request.addParam("sdk_version", "2.9.1.8");
        // Optional identifiers are added only when non-empty, so a blank value omits the field
        // rather than sending an empty one.
        if (!TextUtils.isEmpty(SdkGlobals.configChannel)) {
            request.addParam("original_partner", SdkGlobals.configChannel);
        }
        if (!TextUtils.isEmpty(SdkGlobals.serviceHost)) {
            request.addParam("original_uuid", SdkGlobals.serviceHost);
        }
        if (!TextUtils.isEmpty(SdkGlobals.appKey)) {
            request.addParam("content_uuid", SdkGlobals.appKey);
        }
        // BasicCallback also receives the device id used for this registration.
        request.execute(new BasicCallback(callback, deviceId));
    }

    public void fetchVideoModel(String token, String vid, Callback2<VideoModel> callback) {
        final PostFormRequest request = new PostFormRequest();
        request.url = StringHelpers.buildApiUrl(new StringBuilder(), "/data/video/model/v1/");
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", ListSorter.generateSalt());

        // add model params
        final HashMap params = new HashMap<>();
        final String nonce = ListSorter.generateNonce();
        final String timestamp = StringHelpers.formatQuotient(CleanupItem.DEFAULT, 1000L);
        final String secret = SdkGlobals.appSecret;
        // Unlike register, the signature here covers only nonce, secret and timestamp, with no
        // device id.
        final String signature = ListSorter.sign(nonce, secret, timestamp);
        // The access token is read from the shared init helper at call time.
        final String accessToken = DpSdkInitHelper.getInstance().getToken();
        params.put("signature", signature);
        params.put("sdk_version", "2.9.1.8");
        params.put("vod_version", EventParams.getVodVersion());
        // The empty-string prefix sends the numeric values as text.
        params.put("os_api", "" + Build.VERSION.SDK_INT);
        params.put("dt", DeviceIdHolder.getDeviceType());
        params.put("ac", AppContext.getAccessType(AppContext.context));
        params.put("type", "" + DeviceIdHolder.getNetworkType(AppContext.context));
        params.put("os", "Android");
        params.put("os_version", DeviceIdHolder.getOsVersion());
        params.put("device_brand", DeviceIdHolder.getDeviceBrand());
        params.put("clientVersion", StringUtils.getClientVersion());
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("partner", SdkGlobals.userAgent);
        params.put("access_token", accessToken);
        params.put("video_id", vid);
        request.formFields = params;

        // VideoModelCallback wraps the caller's callback for this response.
        request.execute(new VideoModelCallback(callback));
    }
}
