/*
 * Consumer of dialog state that carries the load result of an AdRequest.
 */
package app.ad.dialog

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult

typealias AdDialogLoadCallback = AdDialogStateConsumer<AdResult<AdRequest>>
