/*
 * Callback taking an ad status; it reads the status's ordinal and returns Unit.
 */
package mirorio.folder

import com.vellafen.api.biz.ad.entity.ad.AdStatus

val AdStatusLambda: (AdStatus) -> Unit = { status ->
    status.ordinal
}
