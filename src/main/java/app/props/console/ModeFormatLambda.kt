/*
 * Formats a NewsConfig.NewsChannel as channelId:channelName. Modes 0, 1 and 2 give identical
 * output, and any other mode throws NullPointerException when invoked.
 */
package app.props.console

import app.ads.config.NewsConfig

class ModeFormatLambda(val mode: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (mode) {
        0 -> { val ch = o as NewsConfig.NewsChannel; "${ch.channelId}:${ch.channelName}" }
        1 -> { val ch = o as NewsConfig.NewsChannel; "${ch.channelId}:${ch.channelName}" }
        2 -> { val ch = o as NewsConfig.NewsChannel; "${ch.channelId}:${ch.channelName}" }
        else -> throw NullPointerException()
    }

    /**
     * These shared instances cover every mode that formats, not one that throws.
     */
    companion object {
        val FORMAT_A = ModeFormatLambda(0)
        val FORMAT_B = ModeFormatLambda(1)
        val FORMAT_C = ModeFormatLambda(2)
    }
}
