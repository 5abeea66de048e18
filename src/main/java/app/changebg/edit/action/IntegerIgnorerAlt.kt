/*
 * RxJava Int consumer that discards values; PickResultAction subscribes it to dialog results.
 */
package app.changebg.edit.action

import io.reactivex.rxjava3.functions.Consumer

object IntegerIgnorerAlt : Consumer<Int> {
    override fun accept(t: Int) {
    }
}
