/*
 * Exposes one layout id from this package's R class as a constant.
 */
package app;

public final class CleanupLayouts {
    private CleanupLayouts() {}

    public static final int cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency;
}
