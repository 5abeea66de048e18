// Stand-in for the DP content SDK's feed filter state, cleared before each feed request.
package sdk.open.core.news.api.config;

import java.util.HashSet;
import java.util.Set;

public class FilterConfig {
    public final Set<String> seenIds = new HashSet<>();

    public void reset() {
        seenIds.clear();
    }
}
