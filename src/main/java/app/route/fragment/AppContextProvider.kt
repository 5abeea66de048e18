/*
 * RxJava mapper that casts each input to FragmentSupplier and returns the fragment it creates;
 * other input types throw ClassCastException.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.ad.host.supplier.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

object AppContextProvider : Function<Any, Fragment>{
    override fun apply(p0: Any): Fragment {
        return  (p0 as FragmentSupplier).createFragment()
    }
}
