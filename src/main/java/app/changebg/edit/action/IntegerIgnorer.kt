/*
 * RxJava Consumer of Int that discards every value it receives.
 */
package app.changebg.edit.action

import io.reactivex.rxjava3.functions.Consumer

object IntegerIgnorer : Consumer<Int> {
    override fun accept(t: Int) {
    }
}
