/*
 * A suspend function object over fixed ad positions: each call ignores the scope and builds a
 * fresh AdItemList from the positions given at construction.
 */
package ads.config.helper

import app.ad.model2.AdItemList
import app.ad.nativead.support.config.buildAdItemList
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.CoroutineScope

/** Builds the ad item list from the ad positions of the SDK's ad config. */
class ImageFilterGroup(private val positions: ADConfig.ADPositionList) : suspend (CoroutineScope) -> AdItemList {
    override suspend fun invoke(scope: CoroutineScope): AdItemList = buildAdItemList(positions)
}
