/*
 * Re-exports the city_item layout id from this package's R.
 */
package app.resources;

public final class CityLayoutIds {
    private CityLayoutIds() {}

    public static final int city_item = R.layout.city_item;
}
