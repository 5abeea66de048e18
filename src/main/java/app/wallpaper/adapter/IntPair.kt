package app.wallpaper.adapter

/** A place in a wallpaper list kept for an ad, sized like the wallpaper items around it. */
data class IntPair(val width: Int, val height: Int)
