package app.game.coin.ui

import oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO

class ErrorHandler<T> (val owner: RewardController) : oOOOoOOO<T> {
    override fun accept(e: T) {
        val error = e as Throwable
        owner.logger.error(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 34) + error.message)
    }
}
