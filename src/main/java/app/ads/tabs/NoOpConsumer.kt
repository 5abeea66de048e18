/*
 * Accepts ad results and discards them. A value that is not an AdResult makes the cast throw.
 */
package app.ads.tabs

import app.ad.session.model.AdResult
import app.media.model2.AdResultConsumer

object NoOpConsumer : AdResultConsumer {
    override fun accept(value: Any?) {
        val result = value as AdResult<*>
    }
}
