// Stand-in for the shaded okhttp of the content SDK: Request and its Builder, built as an okhttp3.Request.
package app.net.http.sdk.core.base;

public final class Request {
    final okhttp3.Request delegate;

    Request(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    public static Request of(okhttp3.Request request) {
        return new Request(request);
    }

    public okhttp3.Request unwrap() {
        return delegate;
    }

    public static class Builder {
        public Headers.Builder headers = new Headers.Builder();
        private String url;
        private String method = "GET";
        private okhttp3.RequestBody body;

        public Builder() {
        }

        public Builder(Request request) {
            this.url = request.delegate.url().toString();
            this.method = request.delegate.method();
            this.body = request.delegate.body();
            headers(new Headers(request.delegate.headers()));
        }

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

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        /**
         * Takes only a FormBody here, where okhttp's method takes any RequestBody.
         */
        public Builder method(String method, FormBody body) {
            this.method = method;
            this.body = body == null ? null : body.delegate;
            return this;
        }

        public Request build() {
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .headers(new Headers(headers).delegate)
                    .method(method, body)
                    .build();
            return new Request(request);
        }
    }
}
