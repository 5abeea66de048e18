/*
 * Re-exports two drawable ids from this package's R for other code.
 */
package app.resources;

public final class DrawableIds {
    private DrawableIds() {}

    public static final int back_normal = R.drawable.back_normal;
    public static final int header_city_bg = R.drawable.header_city_bg;
}
