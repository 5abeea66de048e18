package app.ads.present

import com.tz.gg.pipe.AdsException
import app.ads.config.NewsConfig
import app.proxy.startup.WeightedPicker
import guard.strings.StringGuard

object AdSelector {

    fun pick(channels: List<NewsConfig.NewsChannel>): NewsConfig.NewsChannel {
        if (channels.isEmpty()) {
            throw AdsException(
                31, StringGuard.reveal(byteArrayOf(), 77))
        }
        val picker = app.proxy.startup.WeightedPicker<NewsConfig.NewsChannel>()
        for (ch in channels) {
            picker.addItem(app.proxy.startup.WeightedPicker.WeightedItem(ch), ch.getIntId())
        }
        try {
            return picker.get()
        } catch (e: Exception) {
            throw AdsException(32, e.message.toString())
        }
    }
}
