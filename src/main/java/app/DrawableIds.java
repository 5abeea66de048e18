/*
 * Exposes one drawable id from this package's R class as a constant.
 */
package app;

public final class DrawableIds {
    private DrawableIds() {}

    public static final int app_manager_pop_down = R.drawable.app_manager_pop_down;
}
