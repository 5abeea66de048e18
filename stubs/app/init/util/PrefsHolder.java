// Stand-in for the DP content SDK's named SharedPreferences holder.
package app.init.util;

import android.content.SharedPreferences;

import sdk.open.core.news.api.util.AppContext;

public class PrefsHolder {
    public final SharedPreferences preferences;

    public PrefsHolder(String name, int mode) {
        preferences = AppContext.context.getSharedPreferences(name, mode);
    }

    public static PrefsHolder create(String name, int mode) {
        return new PrefsHolder(name, mode);
    }
}
