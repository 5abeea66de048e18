// Stand-in for the shaded okhttp of the content SDK: RealCall, run as an okhttp3.Call.
package app.net.http.sdk.core.base;

import java.io.IOException;

public final class RealCall implements PhraseViewModel {
    public static final class RetryAndFollowUpInterceptor {
        /**
         * Nothing reads this flag here; okhttp's interceptor ends its call once it is set.
         */
        public volatile boolean canceled;
    }

    public final RetryAndFollowUpInterceptor retryInterceptor = new RetryAndFollowUpInterceptor();
    final okhttp3.Call delegate;

    RealCall(okhttp3.OkHttpClient client, Request request) {
        this.delegate = client.newCall(request.delegate);
    }

    @Override
    public void enqueue(final Callback responseCallback) {
        delegate.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                responseCallback.onFailure(RealCall.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                responseCallback.onResponse(RealCall.this, new Response(response));
            }
        });
    }
}
