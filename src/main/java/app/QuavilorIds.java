package app;

public final class QuavilorIds {
    private QuavilorIds() {}

    public static final int quavilor_img_guide_click_1 = R.id.quavilor_img_guide_click_1;
}
