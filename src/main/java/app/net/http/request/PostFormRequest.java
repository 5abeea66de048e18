/*
 * Sends the inherited URL, headers and form fields as an asynchronous HTTP call and routes the
 * outcome to a RequestTask. The call factory and handler are read from the shared
 * AppContextProvider at construction, so the provider must be set up before a request is created.
 * execute builds the request, posts a start-time stamp for the task onto the handler, then
 * enqueues the call with a PostFormRequest$ResponseCallback, which later posts results back
 * through the same handler.
 */
package app.net.http.request;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.net.http.sdk.core.base.CleanupWorker;
import app.net.http.sdk.core.base.FormBody;
import app.net.http.sdk.core.base.Headers;
import app.net.http.sdk.core.base.HttpUrl;
import app.net.http.sdk.core.base.MediaType;
import app.net.http.sdk.core.base.PhraseViewModel;
import app.net.http.sdk.core.base.RealCall;
import app.net.http.sdk.core.base.Request;
import app.net.http.sdk.core.client.AppContextProvider;
import app.net.http.sdk.core.common.ReceiverRegistry;
import app.net.http.sdk.core.task.RequestTask;

public class PostFormRequest extends ReceiverRegistry<PostFormRequest> {
    public CleanupWorker callFactory;
    public Handler handler;

    public PostFormRequest() {
        MediaType.parse("application/json;charset=utf-8");
        this.callFactory = AppContextProvider.instance().callFactory;
        this.handler = AppContextProvider.instance().handler;
    }

    public void execute(final RequestTask task) {
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        FormBody bodyBuilder = null;
        // Headers are copied only when the inherited map has entries; each key and value is added
        // in the map's iteration order.
        if (this.headers != null && !this.headers.isEmpty()) {
            final Map<String, String> localHashMap = this.headers;
            Headers.Builder localBuilder = new Headers.Builder();
            Headers localHeaders;
            if ((localHashMap != null) && (!localHashMap.isEmpty())) {
                for (String key : localHashMap.keySet()) {
                    localBuilder.add(key, localHashMap.get(key));
                }
                localHeaders = new Headers(localBuilder);
            } else {
                localHeaders = null;
            }
            if (localHeaders != null)
                requestBuilder.headers(localHeaders);
        }
        if (this.formFields != null && !this.formFields.isEmpty()) {
            Map<String, String> localParams = this.formFields;
            try {
                List<String> nameList = new ArrayList<>();
                List<String> valueList = new ArrayList<>();
                for (String key : localParams.keySet()) {
                    // Entries with a null or empty key are dropped; a null value is sent as an
                    // empty string, so a field "a" mapped to null yields a=.
                    if (!TextUtils.isEmpty(key)) {
                        String value = localParams.get(key);
                        if (value == null)
                            value = "";
                        // Names and values are percent-encoded against the listed character set
                        // before FormBody receives them, so an & or = inside a value is encoded
                        // rather than splitting the field.
                        nameList.add(HttpUrl.canonicalize(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                        valueList.add(HttpUrl.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                    }
                }
                bodyBuilder = new FormBody(nameList, valueList);
            } catch (Throwable localThrowable) {
            }
            // If encoding or FormBody construction throws, bodyBuilder stays null and the request
            // is built with no body and without switching to POST.
            if (bodyBuilder != null)
                requestBuilder.method("POST", bodyBuilder);
        }
        Request request;
        request = requestBuilder.build();

        // The start time is stamped when the handler runs this, which can be after the call below
        // has already been enqueued.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                task.startTime = SystemClock.elapsedRealtime();
            }
        });

        // The callback keeps this request and the task, so failures reach this object's onFailure
        // and results go through its handler.
        final PhraseViewModel call = this.callFactory.newCall(request);
        final PostFormRequest$ResponseCallback callbackResponse = new PostFormRequest$ResponseCallback(this, task);
        ((RealCall) call).enqueue(callbackResponse);
    }


}
