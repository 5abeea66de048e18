/*
 * Callback contract for an API call: it can be wrapped with a response interceptor, may transform
 * raw JSON text, and receives success or failure for a request.
 */
package api.listener;

import sdk.open.core.news.api.interceptor.ResponseInterceptor;
import sdk.open.core.news.api.model.ApiRequest;
import sdk.open.core.news.api.model.ApiResponse;

public interface ResponseCallback {

    ResponseCallback withInterceptor(ResponseInterceptor interceptor);

    String transform(String json);

    void onSuccess(ApiRequest request, ApiResponse response);

    void onFailure(ApiRequest request, Throwable error);

    void init(app.sdk.dp.proxy.core.common.InitTask task);
}
