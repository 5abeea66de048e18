// Stand-in for the shaded okhttp of the content SDK: ResponseBody over okhttp3.ResponseBody.
package app.net.http.sdk.core.base;

import java.io.Closeable;
import java.io.IOException;

public final class ResponseBody implements Closeable {
    final okhttp3.ResponseBody delegate;

    ResponseBody(okhttp3.ResponseBody delegate) {
        this.delegate = delegate;
    }

    public String string() throws IOException {
        return delegate.string();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
