/*
 * Re-exports two view id constants from this package's R for code outside it.
 */
package app.resources;

/** View ids of the city picker's list rows. */
public final class CityPickerConfig {
    private CityPickerConfig() {}

    public static final int c_item_py_tv = R.id.c_item_py_tv;
    public static final int c_item_name_tv = R.id.c_item_name_tv;
}
