// Stand-in for the shaded okhttp of the content SDK: the Callback of an enqueued call.
package app.net.http.sdk.core.base;

import java.io.IOException;

public interface Callback {
    void onFailure(PhraseViewModel call, IOException e);

    void onResponse(PhraseViewModel call, Response response) throws IOException;
}
