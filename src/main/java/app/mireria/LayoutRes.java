/*
 * Mirrors two layout ids of app.mireria.R as constants; a private constructor blocks instances.
 */
package app.mireria;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
}
