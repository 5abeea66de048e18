package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import app.text.helpers.StringHelpers
import app.core.util.text.codec.StringCipher
import app.news.client.core.R
import app.dao.impl.MenuItem2
import app.dispatch.handlers.BaseCacheFragment
import app.ui.scenes.pre.ScenesPreFragment
import lib.strings.StringDecoder

class WifiDisconnectPromo : BaseCacheFragment() {
    override fun createDao(): MenuItem2 {
        val title = StringDecoder.decodeString(byteArrayOf(), 146)
        val description = StringCipher.decodeString(byteArrayOf(), 124)
        val buttonText = StringCipher.decodeString(byteArrayOf(), 31)
        val footer = StringCipher.decodeString(byteArrayOf(), 105)
        val spinnerText = StringDecoder.decodeString(byteArrayOf(), 249)
        val bssid = StringDecoder.decodeString(byteArrayOf(), 88)

        // Colors the appended second part of the text
        val ssid = StringHelpers.concatTwoStrings(spinnerText, bssid)
        val spanString = SpannableString(ssid)
        val ssidLen = spinnerText.length
        val span = ForegroundColorSpan(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 83)))
        spanString.setSpan(span, ssidLen, ssidLen + bssid.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val menuObj = MenuItem2(2, title, description, "", buttonText, footer, spanString, "", "")
        menuObj.state = 26
        return menuObj
    }

    public override fun getIconResId(): Int {
        return R.drawable.news_tp_pop_wifi_disconnect
    }

    override fun isCacheable(any: Any?): Boolean {
        return true
    }

    override fun findFragment(pc: PairConsumer<Fragment, Boolean>): Fragment? {
        return ScenesPreFragment.newInstance(ResultCallback(pc))
    }

    private class ResultCallback(private val mPc: PairConsumer<Fragment, Boolean>) :
        PairConsumer<Fragment, Boolean> {
        public override fun acceptPair(fragment: Fragment, result: Boolean) {
            mPc.acceptPair(fragment, false) // the received result is ignored, false is always passed on
        }
    }
}
