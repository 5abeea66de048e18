/*
 * Sink for ad results that casts each value to an AdRequest and reads its source; a null value
 * throws at the non-null assertion.
 */
package app.gallery.adapter

import app.media.model2.Sink
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest

val AdSourceConsumer = Sink<AdResult<*>> { adResult ->
    val adRequest = adResult.value as AdRequest?
    val adSource = adRequest!!.source
}
