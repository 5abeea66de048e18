// Stand-in for the DP content SDK's TNC entry for other processes: passes responses through unchanged.
package app.sdk.dp.proxy.core.cleanup;

import api.listener.ResponseCallback;
import app.sdk.dp.proxy.core.common.InitTask;
import sdk.open.core.news.api.interceptor.ResponseInterceptor;
import sdk.open.core.news.api.model.ApiRequest;
import sdk.open.core.news.api.model.ApiResponse;

public class FallbackCleanupItemViews implements ResponseCallback {
    public InitTask task;

    @Override
    public void init(InitTask task) {
        this.task = task;
    }

    @Override
    public ResponseCallback withInterceptor(ResponseInterceptor interceptor) {
        return this;
    }

    @Override
    public String transform(String json) {
        return json;
    }

    @Override
    public void onSuccess(ApiRequest request, ApiResponse response) {
    }

    @Override
    public void onFailure(ApiRequest request, Throwable error) {
    }
}
