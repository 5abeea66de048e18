// Stand-in for the vimedia ADParam pool manager: takes back the params of recycled ads.
package app.sdk.ad.param

import com.vimedia.ad.common.ADParam

class AdParamManager private constructor() {
    private val pool = mutableListOf<ADParam>()

    fun removeValueToPool(param: ADParam?) {
        if (param != null) synchronized(pool) { pool.add(param) }
    }

    companion object {
        private val instance = AdParamManager()

        @JvmStatic
        fun getInstance(): AdParamManager = instance
    }
}
