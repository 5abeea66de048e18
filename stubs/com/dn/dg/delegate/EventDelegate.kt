// Stand-in for the com.dn.dg anti-fraud SDK: event reporting supplied by the host.
package com.dn.dg.delegate

interface EventDelegate {
    fun event(name: String, params: Map<String, String>)
}
