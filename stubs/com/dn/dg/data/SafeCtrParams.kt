// Stand-in for the com.dn.dg anti-fraud SDK: parameters returned with the safe-switch result.
package com.dn.dg.data

class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
)
