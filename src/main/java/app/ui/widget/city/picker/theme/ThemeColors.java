/*
 * The private constructor leaves only the static helper.
 */
package app.ui.widget.city.picker.theme;

import android.content.Context;
import android.content.res.Resources;

/** Resolves values of the picker's theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color {@code resId} names, through the context's theme; a value that names no resource is given back as it is. */
    public static int resolveThemeValue(Context context, int resId) {
        try {
            return context.getResources().getColor(resId, context.getTheme());
        } catch (Resources.NotFoundException e) {
            // For example, resolveThemeValue(ctx, 0xFF00FF00) returns 0xFF00FF00 when no resource
            // has that id.
            return resId;
        }
    }
}
