package app.news.popup

import android.graphics.Color
import app.text.decoder.StringDecoder
import app.text.helpers.StringHelpers
import app.storage.cleanup.highlightText

/**
 * Shows a message built around a random number from 1 to 10 and highlights part of it in a color.
 */
class RandomColorUpdater(private val binding: BaseFeedViewHolder) {

    fun update() {
        val randomTab = (1..10).random()
        val rgb = StringHelpers.appendDecoded(byteArrayOf(), 33, StringBuilder().append(randomTab))
        val builder = StringBuilder()
        StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 18, builder, rgb)
        val display = StringHelpers.appendDecodedToBuilder(byteArrayOf(), 175, builder)
        binding.dao.tag = StringDecoder.decode(byteArrayOf(), 194)
        binding.dao.value = highlightText(display, arrayOf(rgb), Color.parseColor(StringDecoder.decode(byteArrayOf(), 172)))
    }
}
