/*
 * Routes the SDK's load results to requests keyed by strategy name. The other three SDK callbacks
 * are ignored.
 */
package app.sdk.vimedia.strategy

import app.ad.show.AdRequest
import app.sdk.ad.common.AdError
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * The open ad loads by strategy name: the ad SDK reports each load result here and the registry hands it to the
 * request registered for the ad's strategy.
 */
class StrategyRegistry private constructor() : ADManager.o0oOOoOO {
    @JvmField
    val listeners = HashMap<String, AdRequest?>()

    override fun O0OoO0o(param: ADParam, result: ADDefine.ADResult, error: AdError?) {
        // A result for an unregistered strategy, or for one mapped to null, is dropped without any
        // callback.
        val listener = listeners[param.strategyName] ?: return
        listener.logAdInfo(param, error)
        if (result == ADDefine.ADResult.SUCCESS) {
            listener.onAdLoaded(param)
        }
        // onLoadComplete follows every routed result, success or not, after logAdInfo and any
        // onAdLoaded.
        listener.onLoadComplete()
    }

    override fun o0oOOoOO(param: ADParam) {}

    override fun oO000oo0(param: ADParam, status: Int) {}

    override fun ooOoOO00(param: ADParam) {}

    companion object {
        /**
         * Because registration happens inside lazy, the SDK listener is added once, on the first
         * getInstance call.
         */
        private val registry by lazy { StrategyRegistry().also { ADManager.getInstance().addListener(it) } }

        @JvmStatic
        fun getInstance(): StrategyRegistry = registry
    }
}
