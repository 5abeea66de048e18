// Stand-in for the DP content SDK's context holder under the comment page's package name (the one in app.util).
package app.sdk.content.core.ui.utils;

public class AppContext extends app.util.AppContext {
}
