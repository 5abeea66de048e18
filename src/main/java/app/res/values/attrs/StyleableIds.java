/*
 * Re-exports the RotateLoading attribute ids from another package's R, so code here can read them
 * without importing that R.
 */
package app.res.values.attrs;

import cn.tnandroidpgl.fxhctsfun.R;

public final class StyleableIds {
    private StyleableIds() {}

    /**
     * The array is passed to obtainStyledAttributes; each index constant below reads one attribute
     * from the resulting TypedArray.
     */
    public static final int[] RotateLoading = R.styleable.RotateLoading;
    public static final int RotateLoading_loading_bottom_degree = R.styleable.RotateLoading_loading_bottom_degree;
    public static final int RotateLoading_loading_color = R.styleable.RotateLoading_loading_color;
    public static final int RotateLoading_loading_top_degree = R.styleable.RotateLoading_loading_top_degree;
    public static final int RotateLoading_loading_visible = R.styleable.RotateLoading_loading_visible;
    public static final int RotateLoading_loading_width = R.styleable.RotateLoading_loading_width;
    public static final int RotateLoading_shadow_offset = R.styleable.RotateLoading_shadow_offset;
}
