package app.mine.detail.adapter

import android.content.res.Resources

/** This many dp in pixels of the screen. */
internal val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
