// Stand-in for the Toasty library (es.dmoral.toasty, not served): the shared toast settings the app reads.
package es.dmoral.toasty;

import android.graphics.Typeface;
import android.widget.Toast;

/**
 * Settings are public fields here; Toasty keeps them private behind Toasty.Config.
 */
public class Toasty {
    public static final Typeface LOADED_TOAST_TYPEFACE = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static Typeface currentTypeface = LOADED_TOAST_TYPEFACE;
    public static int textSize = 16;
    public static boolean tintIcon = true;
    public static boolean allowQueue = true;
    public static Toast lastToast = null;
}
