// Stand-in for the com.dn.dg anti-fraud SDK: logging supplied by the host.
package com.dn.dg.delegate

interface LogDelegate {
    fun debugOn(): Boolean
    fun log(tag: String, msg: String, level: Int)
}
