/*
 * Summarises a NewsConfig.NewsChannel as its id, name and close text. When the channel has paths,
 * it adds them, each rendered by LogLambda, joined by a decoded separator and closed with a
 * parenthesis.
 */
package app.props.console

import app.ads.config.NewsConfig
import app.text.decoder.StringDecoder

object StateSummaryLambda : (Any?) -> String {
    override fun invoke(o: Any?): String {
        val channel = o as NewsConfig.NewsChannel
        val paths = if (channel.pathList.isNullOrEmpty()) {
            // A null or empty pathList returns early with a bracket-closed form and no path
            // section.
            return "${channel.channelId}:${channel.channelName}${StringDecoder.decode(byteArrayOf(), 96)}${channel.closeText}]"
        } else {
            channel.pathList!!
        }
        return buildString {
            append(channel.channelId).append(':').append(channel.channelName)
            append(StringDecoder.decode(byteArrayOf(), 248))
            append(channel.closeText)
            append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 162))
            append(paths.joinToString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 166), transform = LogLambda))
            append(')')
        }
    }
}
