/*
 * Re-exports the SwipeRefreshLoadingStateLayout styleable from the app's R class, so code in this
 * package can read that view's attributes.
 */
package core.pipe.res.ids;

import cn.tnandroidpgl.fxhctsfun.R;

public final class PipeStyleable {
    private PipeStyleable() {}

    /**
     * The attribute array to pass to obtainStyledAttributes; the index constants below point into
     * the TypedArray it returns.
     */
    public static final int[] SwipeRefreshLoadingStateLayout = R.styleable.SwipeRefreshLoadingStateLayout;
    /**
     * These are positions in that array, not attribute ids, so they are only valid with the array
     * above.
     */
    public static final int SwipeRefreshLoadingStateLayout_lsEmptyLayout = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout;
    public static final int SwipeRefreshLoadingStateLayout_lsErrorLayout = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout;
    public static final int SwipeRefreshLoadingStateLayout_lsEmptyIcon = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon;
    public static final int SwipeRefreshLoadingStateLayout_lsEmptyText = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText;
    public static final int SwipeRefreshLoadingStateLayout_lsErrorIcon = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon;
    public static final int SwipeRefreshLoadingStateLayout_lsErrorText = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText;
}
