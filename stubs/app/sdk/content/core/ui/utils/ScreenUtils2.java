// Stand-in for the DP content SDK's screen helpers under the comment page's package name (the one in app.util).
package app.sdk.content.core.ui.utils;

public class ScreenUtils2 extends app.util.ScreenUtils2 {
}
