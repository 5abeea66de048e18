// Stand-in for the com.dn.dg anti-fraud SDK: behaviour checks supplied by the host.
package com.dn.dg.delegate

abstract class BehaviorDelegate {
    open fun behavior1(): Boolean = false
}
