/*
 * Single-method interface, usable as a lambda, that produces a Fragment on demand.
 */
package app.ad.host.supplier

import androidx.fragment.app.Fragment

fun interface FragmentSupplier {
    fun createFragment(): Fragment
}
