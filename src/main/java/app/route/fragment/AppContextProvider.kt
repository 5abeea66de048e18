package app.route.fragment

import app.ad.host.supplier.FragmentSupplier
import reactive.lib.core.functions.NewsImageItem

object AppContextProvider : NewsImageItem<Any?, Any?>{
    override fun apply(p0: Any?): Any? {
        return  (p0 as FragmentSupplier).createFragment()
    }
}
