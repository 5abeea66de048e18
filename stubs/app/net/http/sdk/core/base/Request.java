// Stand-in for the shaded okhttp of the content SDK: Request and its Builder, built as an okhttp3.Request.
package app.net.http.sdk.core.base;

public final class Request {
    final okhttp3.Request delegate;

    Request(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    public static class Builder {
        public Headers.Builder headers = new Headers.Builder();
        private String url;
        private String method = "GET";
        private FormBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(Headers headers) {
            Headers.Builder copy = new Headers.Builder();
            for (int i = 0; i < headers.size(); i++) {
                copy.add(headers.name(i), headers.value(i));
            }
            this.headers = copy;
            return this;
        }

        public Builder method(String method, FormBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Request build() {
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .headers(new Headers(headers).delegate)
                    .method(method, body == null ? null : body.delegate)
                    .build();
            return new Request(request);
        }
    }
}
