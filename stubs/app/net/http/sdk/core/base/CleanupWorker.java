// Stand-in for the shaded okhttp of the content SDK: the OkHttpClient (call factory), over okhttp3.OkHttpClient.
package app.net.http.sdk.core.base;

public final class CleanupWorker {
    final okhttp3.OkHttpClient client;

    public CleanupWorker(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public PhraseViewModel newCall(Request request) {
        return new RealCall(client, request);
    }
}
