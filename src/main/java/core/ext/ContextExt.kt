package core.ext

import android.content.Context

/** [dp] in pixels of this context's screen. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
