/*
 * Re-exports one colour resource id; the class cannot be instantiated.
 */
package app.ads.tabs;

public final class ColorIds {
    private ColorIds() {}

    public static final int OpenColorWhite = R.color.OpenColorWhite;
}
