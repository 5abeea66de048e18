/*
 * Rounds dp times the screen density to the nearest pixel: 3 dp at density 2.625 gives 7.875 + 0.5
 * = 8.375, truncated to 8.
 */
package OoooO.o0oOOoOO

import android.content.Context

object oO00o {
    /** dp to whole pixels of the context's screen. */
    fun ooOoo0oo(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
