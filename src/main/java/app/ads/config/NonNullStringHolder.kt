package app.ads.config

/** The news-ad settings a list page opened with a session keeps. */
class NonNullStringHolder(val config: AppConfig) {
    /** The ids of the session's news-ad codes. */
    fun storyIds(): String = config.sdkCode.orEmpty()
}
