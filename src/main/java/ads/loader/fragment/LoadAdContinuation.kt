/*
 * Holds the suspended state of AdsPlugin.loadAdInternal. L$0 to L$3 keep values across suspension,
 * label records where to resume, and result carries the value it resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.loader.fragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadAdContinuation(
    @JvmField val `this$0`: AdsPlugin,
    fragment: Continuation<Any?>?
) : ContinuationImpl(fragment) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var label: Int = 0

    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label, then re-enters loadAdInternal with this object as its
        // continuation.
        this.label = this.label or Int.MIN_VALUE
        return `this$0`.loadAdInternal(this)
    }
}
