/*
 * RxJava mapper that turns a TabConfig.SdkInfo into a video built for the request's source host,
 * passing the SDK app id, code and promote id as a StringTriple. Failures, including a null
 * createVideo result, are rethrown wrapped in RuntimeException.
 */
package app.route.fragment

import app.ads.config.TabConfig
import app.ad.host.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function
import strings.cipher.StringCipher

class VideoFetcher<T, R>(val request: VideoRequest, val video: KuaiShouVideo) :
    Function<Any, Any> {

    override fun apply(o: Any): Any {
        // The cast is outside the try, so a wrong input type throws ClassCastException unwrapped.
        val oo = o as TabConfig.SdkInfo

        try {
            return video.createVideo(
                request.source,
                StringTriple(oo.sdkAppId, oo.sdkCode, oo.promoteId)
            )!!
        } catch (e: Throwable) {
            throw RuntimeException(StringCipher.decodeString(byteArrayOf(), 215), e)
        }
    }

}
