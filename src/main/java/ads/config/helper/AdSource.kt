package ads.config.helper

import com.vellafen.api.biz.ad.entity.ad.AdSource

/** The ad source of an SDK platform name. */
fun String?.toAdSource(): AdSource = AdHelper.toAdSource(this)
