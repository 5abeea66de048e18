package app.route.fragment

import app.ad.host.supplier.FragmentSupplier
import io.reactivex.rxjava3.functions.Function as NewsImageItem

object AppContextProvider : NewsImageItem<Any?, Any?>{
    override fun apply(p0: Any?): Any? {
        return  (p0 as FragmentSupplier).createFragment()
    }
}
