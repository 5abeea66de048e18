// Stand-in for the shaded okhttp of the content SDK: Response, read from an okhttp3.Response.
package app.net.http.sdk.core.base;

public final class Response {
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBody body;

    Response(okhttp3.Response response) {
        this.code = response.code();
        this.message = response.message();
        this.headers = new Headers(response.headers());
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
