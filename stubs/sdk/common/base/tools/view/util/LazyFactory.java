// Stand-in for the vimedia SDK's view helper (dp to px).
package sdk.common.base.tools.view.util;

import android.content.Context;
import android.content.res.Resources;

public class LazyFactory {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density + 0.5f);
    }
}
