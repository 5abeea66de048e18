// Stand-in for the shaded okhttp of the content SDK: Response, read from an okhttp3.Response.
package app.net.http.sdk.core.base;

public final class Response {
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBody body;
    private final okhttp3.Response delegate;

    Response(okhttp3.Response response) {
        this.delegate = response;
        this.code = response.code();
        this.message = response.message();
        this.headers = new Headers(response.headers());
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    public static Response of(okhttp3.Response response) {
        return new Response(response);
    }

    public okhttp3.Response unwrap() {
        return delegate;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
