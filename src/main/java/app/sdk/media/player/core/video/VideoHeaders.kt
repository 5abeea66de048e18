package app.sdk.media.player.core.video

/** Request headers of a video. */
object VideoHeaders {
    /** One header: its [name] and [value]. */
    data class NamePair(val name: String, val value: String)
}
