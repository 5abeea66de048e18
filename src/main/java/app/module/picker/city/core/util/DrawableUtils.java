/*
 * Wraps ContextCompat.getDrawable so that a missing resource gives null rather than an exception.
 */
package app.module.picker.city.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawables of the city picker's style. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable {@code resId} names; null (no drawable) when it names none. */
    public static Drawable createDrawable(Context context, int resId) {
        try {
            return ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
