/*
 * Exposes one drawable id from this package's R class as a constant.
 */
package app;

public final class QuavilorIds {
    private QuavilorIds() {}

    public static final int quavilor_img_guide_click_1 = R.drawable.quavilor_img_guide_click_1;
}
