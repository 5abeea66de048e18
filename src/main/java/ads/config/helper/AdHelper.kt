/*
 * Answers ad questions against the item list held by the AdSession2 singleton, forwards AdStatus
 * changes onto an ADParam, and maps platform name strings to AdSource values. isAdAllowed and
 * isCacheEnabled read the list again on every call and return false while getAdList returns null.
 * The mapping exists as both a String extension and a plain function so Kotlin and Java callers
 * can each use it.
 */
package ads.config.helper

import ads.loader.impl.AdPlacementKey
import app.ad.model2.AdItem
import app.ad.model2.AdItemList
import app.ad.session.model.AdUnitId
import ads.loader.impl.AdSession2
import app.main.lib.support.log.info
import app.text.codec.cipher.impl.StringCipher
import codec.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import java.util.Locale

object AdHelper {

    init {
        StringDecoder.decodeString(byteArrayOf(), 142)
    }

    @JvmStatic
    fun isAdAllowed(adType: AdUnitId): Boolean {
        val itemList: AdItemList? = AdSession2.instance.getAdList()
        return itemList?.isAdType(adType) ?: false
    }

    @JvmStatic
    fun applyAdStatus(param: ADParam, status: AdStatus) {
        AdPlacementKey.applyStatus.info(
            StringCipher.decode(byteArrayOf(), 9),
            StringDecoder.decodeString(byteArrayOf(), 233) + status
        )
        // Dispatches on the enum's ordinal, so the three setters depend on AdStatus declaration
        // order: reordering the enum changes which status opens, closes or marks load success. Any
        // other ordinal is only logged.
        when (status.ordinal) {
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
            3 -> param.setStatusLoadSuccess()
        }
    }

    /** Whether ready ads of the item are kept in the ad cache: items of the cacheable ad type. */
    @JvmStatic
    fun isCacheEnabled(item: AdItem): Boolean = AdSession2.instance.getAdList()?.isAdType(item) ?: false

    /**
     * The JVM name differs because the extension below would otherwise compile to a static method
     * with the same name and String parameter, which clashes.
     */
    @JvmStatic
    @JvmName("toAdSourceOf")
    fun toAdSource(platformName: String?): AdSource = platformName.toAdSource()

    @JvmStatic
    fun String?.toAdSource(): AdSource {
        // Locale.ROOT keeps the lowercasing independent of the device locale. A null receiver
        // gives null, which equals no branch and falls through to UNKNOWN. Branches are compared
        // top to bottom, so the first equal string wins.
        return when (this?.lowercase(Locale.ROOT)) {
            StringDecoder.decodeString(byteArrayOf(), 193) -> AdSource.IRONS
            StringDecoder.decodeString(byteArrayOf(), 58) -> AdSource.ADMOB
            StringDecoder.decodeString(byteArrayOf(), 209) -> AdSource.TOPON
            StringCipher.decode(byteArrayOf(), 126) -> AdSource.SIGMOB
            StringCipher.decode(byteArrayOf(), 129) -> AdSource.BAIDU
            StringDecoder.decodeString(byteArrayOf(), 145) -> AdSource.OPPO
            StringCipher.decode(byteArrayOf(), 39) -> AdSource.GDT
            StringCipher.decode(byteArrayOf(), 155) -> AdSource.M_JUHE
            StringCipher.decode(byteArrayOf(), 132) -> AdSource.MTG
            StringCipher.decode(byteArrayOf(), 196) -> AdSource.VIVO
            StringDecoder.decodeString(byteArrayOf(), 237) -> AdSource.KUAISHOU
            StringCipher.decode(byteArrayOf(), 93) -> AdSource.MI
            StringCipher.decode(byteArrayOf(), 221) -> AdSource.HEAD_LINE
            else -> AdSource.UNKNOWN
        }
    }
}
