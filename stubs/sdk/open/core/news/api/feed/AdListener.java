// Stand-in for the DP content SDK's feed request parameters; a request works on its own copy.
package sdk.open.core.news.api.feed;

public class AdListener {
    public boolean userTab;
    public String category;

    public AdListener() {
    }

    public AdListener(AdListener other) {
        if (other != null) {
            userTab = other.userTab;
            category = other.category;
        }
    }
}
