// Stand-in for the DP content SDK's answer reader: a JSON body with "ret" 0 is a success, anything else an error.
package sdk.open.core.news.api.feed;

import org.json.JSONObject;

import api.request.Callback2;
import app.net.http.sdk.core.common.ReceiverRegistry;
import app.net.http.sdk.core.common.RequestResult;
import app.net.http.sdk.core.task.RequestTask;

abstract class JsonTask<T> extends RequestTask {
    private final Callback2<T> callback;

    JsonTask(Callback2<T> callback) {
        this.callback = callback;
    }

    abstract T parse(JSONObject json);

    @Override
    public void onSuccess(ReceiverRegistry request, RequestResult result) {
        JSONObject json;
        try {
            json = new JSONObject(String.valueOf(result.result));
        } catch (Throwable e) {
            onFailure(request, -2, "parse error", e);
            return;
        }
        int code = json.optInt("ret", -1);
        T data = parse(json);
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess(data);
        } else {
            callback.onError(code, json.optString("msg"), data);
        }
    }

    @Override
    public void onFailure(ReceiverRegistry request, int code, String message, Throwable error) {
        if (callback != null) {
            callback.onError(code, message, null);
        }
    }
}
