/*
 * Shared static sizes with no locking; both stay 0 until some caller assigns them.
 */
package app.module.picker.city.core.util;

/** Screen sizes the city picker reads once and keeps (0 until read). */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int statusBarHeight;
    public static int screenWidth;
}
