// Stand-in for the com.dn.dg anti-fraud SDK: the host's delegate set.
package com.dn.dg.delegate

interface SafeDelegate {
    val behaviorDelegate: BehaviorDelegate
    val eventDelegate: EventDelegate
    val logDelegate: LogDelegate
    val paramsDelegate: ParamsDelegate
}
