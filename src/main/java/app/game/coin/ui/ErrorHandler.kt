/*
 * Logs the message of any Throwable delivered as an Rx error.
 */
package app.game.coin.ui

import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler<T : Any> (val owner: RewardController) : Consumer<T> {
    override fun accept(e: T) {
        // A value that is not a Throwable fails this cast.
        val error = e as Throwable
        owner.logger.error(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 34) + error.message)
    }
}
