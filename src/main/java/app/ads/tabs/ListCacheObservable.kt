package app.ads.tabs

import common.util.json.GsonProvider
import oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO.oo0o0OO0_2
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import oooooooo.o0oOOoOO.o0oOOoOO.oOOOoOOO.oOOOoOOO.ooOoOO00.ooOoOO00.o0oOOoOO

class ListCacheObservable(val items: List<*>) : ObservableOnSubscribe<Int> {

    override fun o0oOOoOO(emitter: ObservableEmitter<Int>) = try {
        NetworkModule.viewModelLazy.value.put(NetworkModule.label, GsonProvider.get().toJson(items))
        if (!(emitter as o0oOOoOO<Int>).isDisposed) {
            emitter.oO000oo0(items.size)
            emitter.o0oOOoOO()
        }
        Unit
    } catch (ex: Exception) {
        if (!(emitter as o0oOOoOO<Int>).isDisposed && !emitter.O0OoO0o(ex)) oo0o0OO0_2.oO0O0oO(ex)
        Unit
    }
}
