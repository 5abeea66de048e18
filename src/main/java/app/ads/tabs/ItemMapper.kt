/*
 * Maps each fetched post to a feed row, wrapping CpuAdHolder posts in CpuAdData and every other
 * post in TabSection, each paired with a label built from bytes; PageLoader applies the shared
 * INSTANCE to every fetched page.
 */
package app.ads.tabs

import ad.cpu.feed.CpuAdData
import ad.cpu.feed.CpuAdHolder
import app.common.util.text.codec.TextCodec
import arch.text.StringDecoder
import io.reactivex.rxjava3.functions.Function

class ItemMapper<in T, out R> : Function<List<PostModel>, List<Any>> {
    override fun apply(posts: List<PostModel>): List<Any> {
        return posts.map { post ->
            when (post) {
                is CpuAdHolder -> CpuAdData(
                    TextCodec.decode(byteArrayOf(), 184), post)
                else -> TabSection(StringDecoder.decodeString(byteArrayOf(), 24), post)
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ItemMapper<Any, Any>()
    }
}
