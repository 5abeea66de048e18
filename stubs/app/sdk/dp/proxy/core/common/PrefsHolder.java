// Stand-in for the DP content SDK's named SharedPreferences holder, under the name its init code uses.
package app.sdk.dp.proxy.core.common;

import android.content.SharedPreferences;

public class PrefsHolder extends app.init.util.PrefsHolder {
    public final SharedPreferences pref = preferences;

    public PrefsHolder(String name, int mode) {
        super(name, mode);
    }
}
