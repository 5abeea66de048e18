// Stand-in for the DP content SDK's event-parameter processor.
package sdk.open.core.news.api.processor;

import org.json.JSONObject;

public interface EventProcessor {
    JSONObject process(JSONObject params);
}
