/*
 * Runnable posted to the request's handler that passes a finished RequestResult to the owning
 * callback's task through onSuccess, with the PostFormRequest as first argument; it does nothing
 * when that task is null.
 */
package app.net.http.request;

import app.net.http.sdk.core.common.RequestResult;

public class PostFormRequest$ResponseCallback$DeliverRunnable implements Runnable {

    public final PostFormRequest$ResponseCallback this$1;
    public final RequestResult val$result;

    public PostFormRequest$ResponseCallback$DeliverRunnable(PostFormRequest$ResponseCallback callback,
                                  RequestResult result) {
        this.this$1 = callback;
        this.val$result = result;
    }

    @Override
    public void run() {
        if (this$1.val$task != null) {
            this$1.val$task.onSuccess(this$1.this$0, val$result);
        }
    }
}
