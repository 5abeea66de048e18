// Stand-in for the DP content SDK's screen helpers under the ad holder's package name (the one in app.util).
package app.dp.core.impl.module.util;

public class ScreenUtils2 extends app.util.ScreenUtils2 {
}
