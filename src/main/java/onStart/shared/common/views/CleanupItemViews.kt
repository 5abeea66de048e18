package onStart.shared.common.views

/** A key made of two texts; equal when both texts are equal. */
data class CleanupItemViews(val first: String, val second: String)
