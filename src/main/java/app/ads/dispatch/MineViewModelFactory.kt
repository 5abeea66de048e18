package app.ads.dispatch

import com.app.feature.mine.store.Repository
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class MineViewModelFactory : OoooO0.oO000oo0 {
    override fun <T : o0OOO0OO> o0oOOoOO(c: Class<T>): T {
        return if (c.isAssignableFrom(AdActionDispatcher::class.java)) {
            AdActionDispatcher(Repository()) as T
        } else {
            throw IllegalArgumentException(o0oOOoOO.oo0OOoo(byteArrayOf(), 58))
        }
    }
}
