/*
 * Re-exports the black color id from this package's R.
 */
package app.resources;

public final class ColorIds {
    private ColorIds() {}

    public static final int black = R.color.black;
}
