// Stand-in for the DP content SDK's context holder under the ad holder's package name (the one in app.util).
package app.dp.core.impl.module.util;

public class AppContext extends app.util.AppContext {
}
