/*
 * Holds the news and flow settings read from JSON; most values are nullable or defaulted, and none
 * can be assigned from outside this class.
 */
package app.ads.config

/** Online config section "b": news/flow limits and the news channels. */
class NewsConfig {

    /** One news channel: its id, name, close text and the flow pages it goes through. */
    class NewsChannel {
        /**
         * Defaults apply when a channel entry lacks the key; getIntId reads this text, so "12"
         * gives 12 and "abc" gives 0.
         */
        var channelId: String = ""
        var channelName: String = ""
        var closeText: String = ""
        var pathList: List<String>? = null
        var isClosed: Boolean = false
        var animate: Boolean = false

        /** Whether the channel's flow page opens with its animation. */
        fun shouldAnimate(): Boolean = animate

        /** The channel id as a number (0 when it is not numeric). */
        fun getIntId(): Int = channelId.toIntOrNull() ?: 0
    }

    /**
     * Null means the section left the limit out; private setters keep outside code from changing
     * it.
     */
    var rankLimit: Int? = null
        private set

    var summaryLimit: Int? = null
        private set

    var ownerText: String? = null
        private set

    var orderText: String? = null
        private set

    var nextLimit: Int = 0
        private set

    var sortText: String? = null
        private set

    /**
     * Kept as raw text and handed out unparsed by interval().
     */
    private var interval: String? = null

    /** Time after the launch before the app turns its features on (0: at once); read by `app.events.InitTask`. */
    var titleExpiry: Long = 0L
        private set

    /** Seconds between news refreshes. */
    fun interval(): String? = interval
}
