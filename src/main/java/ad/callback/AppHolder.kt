/*
 * Names an EventConsumer that receives ad results for ad requests.
 */
package ad.callback

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult

typealias AppHolder = EventConsumer<AdResult<AdRequest>>
