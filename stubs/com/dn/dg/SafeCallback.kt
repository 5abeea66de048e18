// Stand-in for the com.dn.dg anti-fraud SDK: receives the safe-switch result.
package com.dn.dg

import com.dn.dg.data.SafeCtrParams

interface SafeCallback {
    fun result(success: Boolean, params: SafeCtrParams)
}
