// Stand-in for the DP content SDK's toast helper under the comment page's package name (the one in app.util).
package app.sdk.content.core.ui.utils;

public class ToastUtils extends app.util.ToastUtils {
}
