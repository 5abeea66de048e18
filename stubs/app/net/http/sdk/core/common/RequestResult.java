// Stand-in for the net layer of the content SDK: a finished request and its parsed result.
package app.net.http.sdk.core.common;

public final class RequestResult<T> {
    public final Object request;
    public final T result;

    public RequestResult(Object request, T result) {
        this.request = request;
        this.result = result;
    }
}
