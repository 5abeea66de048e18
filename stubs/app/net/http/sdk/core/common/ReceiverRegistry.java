// Stand-in for the net layer of the content SDK: the base request (url, headers, form fields) and its failure report.
package app.net.http.sdk.core.common;

import java.util.HashMap;
import java.util.Map;

import app.net.http.sdk.core.client.AppContextProvider;
import app.net.http.sdk.core.task.RequestTask;

public class ReceiverRegistry<T extends ReceiverRegistry<T>> {
    public String url;
    public Map<String, String> headers;
    public Map<String, String> formFields;
    public int attempts;

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        if (headers == null) headers = new HashMap<>();
        headers.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParam(String key, String value) {
        if (formFields == null) formFields = new HashMap<>();
        formFields.put(key, value);
        return (T) this;
    }

    /** Hands the failure to the task on the delivery handler. */
    public void onFailure(final RequestTask task, final int code, final String message, final Throwable error) {
        if (task == null) return;
        AppContextProvider.instance().handler.post(new Runnable() {
            @Override
            public void run() {
                task.onFailure(ReceiverRegistry.this, code, message, error);
            }
        });
    }
}
