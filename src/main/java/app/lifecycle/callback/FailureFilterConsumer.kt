/*
 * Logs every ad result as an error and passes true to the next sink only for statuses at positions
 * 6 and 7; all others are dropped.
 */
package app.lifecycle.callback

import app.ad.session.model.AdResult
import app.media.model2.Sink
import app.permission.ui2.log.permissionLogger
import app.text.StringDecoder

class FailureFilterConsumer<T> constructor(private val next: Sink<Boolean>) : Sink<AdResult<*>> {

  override fun accept(result: AdResult<*>) {
    permissionLogger.logError(StringDecoder.decode(byteArrayOf(), 106) + result)
    when (result.status.ordinal) {
      6, 7 -> next.accept(true)
    }
  }

}
