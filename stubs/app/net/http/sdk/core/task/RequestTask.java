// Stand-in for the net layer of the content SDK: the callback of a request.
package app.net.http.sdk.core.task;

import app.net.http.sdk.core.common.ReceiverRegistry;
import app.net.http.sdk.core.common.RequestResult;

public abstract class RequestTask {
    public long startTime;

    public abstract void onSuccess(ReceiverRegistry request, RequestResult result);

    public abstract void onFailure(ReceiverRegistry request, int code, String message, Throwable error);
}
