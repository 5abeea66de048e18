/*
 * Passes ad status events to the list fragment's presenter. One status reports success with a
 * decoded message. Another turns off the activity's state holder, then reports an error. Every
 * other status, and null, is ignored.
 */
package app.ads.tabs

import app.media.model2.Sink
import app.welteren.manager.KotsStateHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import guard.strings.StringCipher

/**
 * 广/告状态处理程序
 */
class AdStatusHandler(val fragment: NewsFeedListFragment) : Sink<AdStatus> {
    /**
     * 接收状态
     *
     * @param it 表示状态
     */
    override fun accept(it: AdStatus?) {

        // Cases match AdStatus declaration order, so reordering that enum changes the behaviour; a
        // null status gives a null ordinal and falls through to else.
        when (it?.ordinal) {
            3 -> {
                fragment.presenter.onSuccess(StringCipher.decrypt(byteArrayOf(), 223))
            }
            4 -> {
                val h = fragment.getActivity()
                if (h is KotsStateHolder) {
                    (h as KotsStateHolder).setEnabled(false)
                }
                fragment.presenter.onError(StringCipher.decrypt(byteArrayOf(), 211))
            }
            else -> {
            }
        }
    }
}
