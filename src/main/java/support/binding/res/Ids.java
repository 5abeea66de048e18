/*
 * Re-exports the app's generated dataBinding view id as a constant.
 */
package support.binding.res;

import cn.tnandroidpgl.fxhctsfun.R;

public final class Ids {
    private Ids() {}

    public static final int dataBinding = R.id.dataBinding;
}
