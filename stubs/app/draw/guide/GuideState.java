// Stand-in for the DP content SDK's draw-guide state (shown flag, kept in the SDK's preferences).
package app.draw.guide;

import android.content.Context;
import android.content.SharedPreferences;

public class GuideState {
    public static volatile GuideState instance;
    public boolean guideShown;
    public final PrefsHelper prefsHelper = new PrefsHelper();

    public static class PrefsHelper {
        public final SharedPreferences preferences =
                app.util.AppContext.context.getSharedPreferences("ttdp_draw_guide", Context.MODE_PRIVATE);
    }
}
