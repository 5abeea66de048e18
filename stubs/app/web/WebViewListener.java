// Stand-in for the DP content SDK's comment-page load listener.
package app.web;

public interface WebViewListener {
    void onPageFinished(String url);

    void onLoadSuccess(String url);

    void onError(String url, int errorCode, String description);
}
