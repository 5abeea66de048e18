// Stand-in for the DP content SDK's page-load listener of its web pages.
package app.sdk.content.core.ui.web;

public interface WebLoadListener {
    void onLoadError(String url, int errorCode, String description);

    void onLoadFinished(String url);
}
