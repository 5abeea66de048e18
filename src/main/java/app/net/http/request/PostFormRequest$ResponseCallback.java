/*
 * Handles the outcome of one enqueued form request for one RequestTask. A response is first
 * checked for cancellation and success. Failures go back through PostFormRequest.onFailure with
 * code -1 or the HTTP code. A good response has its body read as text, wrapped with the request in
 * a RequestResult, and posted to the request's handler for delivery. Transport errors reported to
 * onFailure are forwarded the same way with an "unknown"-prefixed message, and the response body
 * is closed after every onResponse path.
 */
package app.net.http.request;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;

import app.crash.core.util.EventParams;
import app.net.http.sdk.core.base.Callback;
import app.net.http.sdk.core.base.PhraseViewModel;
import app.net.http.sdk.core.base.RealCall;
import app.net.http.sdk.core.base.Response;
import app.net.http.sdk.core.base.ResponseBody;
import app.net.http.sdk.core.common.RequestResult;
import app.net.http.sdk.core.task.RequestTask;
import app.text.helpers.StringHelpers;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostFormRequest$ResponseCallback implements Callback {

    public final PostFormRequest this$0;
    public final RequestTask val$task;

    public PostFormRequest$ResponseCallback(PostFormRequest owner, final RequestTask task) {
        this.this$0 = owner;
        this.val$task = task;
    }

    @Override
    public void onResponse(PhraseViewModel call, Response response) throws IOException {
        try {
            // A canceled call is reported with code -1, message "cancel" and a fresh IOException
            // even though a response arrived; the finally block still closes the body.
            if (((RealCall) call).retryInterceptor.canceled) {
                this$0.onFailure(this.val$task, -1, "cancel", new IOException("Canceled!"));
                return;
            }
            // Unsuccessful responses pass on the server's code and message with no exception
            // attached.
            if (!response.isSuccessful()) {
                this$0.onFailure(this.val$task, response.code, response.message, null);
                return;
            }
            // With no task there is no one to notify, so reading and delivery are skipped, though
            // the body is still closed below.
            if (this.val$task != null) {
                Object result;

                    if ((Class) String.class == JSONObject.class) {
                        ResponseBody body = response.body;
                        result = null;
                        try {
                            if (body != null) {
                                final String r = EventParams.readString(body);
                                result = new JSONObject(r);
                            }
                        } catch (Throwable localThrowable) {
                            result = null;
                        }
                    } else if ((Class) String.class == JSONArray.class) {
                        ResponseBody body = response.body;
                        result = null;
                        try {
                            if (body != null) {
                                final String r = EventParams.readString(body);
                                result = new JSONArray(r);
                            }
                        } catch (Throwable localThrowable) {
                            result = null;
                        }
                    } else {
                        // The body is read into a string, and that text becomes the result handed
                        // to the task.
                        result = EventParams.readString(response.body);
                    }

                  RequestResult taskResult = new RequestResult<>(this.this$0, result);
                  if (response.headers != null) {
                    HashMap localHashMap = new HashMap<>();
                    int sz = response.headers.size();
                    for (int i = 0; i < sz; i++)
                    localHashMap.put(response.headers.name(i), response.headers.value(i));
                }

                // Deliver the result on the request's handler thread
                this$0.handler.post(new PostFormRequest$ResponseCallback$DeliverRunnable(this, taskResult));
            }
        } catch (Throwable localException) {
            // Any throwable while reading or wrapping, including one from an absent body, is
            // reported with code -1 and a "known:" prefix, unlike the "unknown" prefix used for
            // transport failures.
            String s = "known" + ":" + localException.toString();
            this$0.onFailure(this.val$task, -1, s, localException);
        } finally {
            try {
                // Closing runs on every path; errors here, such as a null body, are swallowed so
                // they cannot replace the outcome already reported.
                response.body.close();
            } catch (Throwable localThrowable4) {

            }
        }
    }

    @Override
    public void onFailure(PhraseViewModel call, IOException e) {
        if (!(e instanceof SocketException)) {
                if (this$0.attempts < 0) {
                }
        }
        // Every transport failure, socket-related or not, ends here: the message is built from
        // "unknown" and ":" followed by the exception's toString, and is sent with code -1.
        StringBuilder localStringBuilder2 = StringHelpers.startBuilder("unknown", ":");
        localStringBuilder2.append(e.toString());
        this$0.onFailure(this.val$task, -1, localStringBuilder2.toString(), e);
    }
}
