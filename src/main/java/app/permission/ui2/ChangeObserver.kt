/*
 * Forwards each Long emission to onPrepared with full readiness checks, ignoring the emitted
 * value.
 */
package app.permission.ui2

import androidx.lifecycle.Observer
import support.strings.StringCodec

class ChangeObserver<T>(private val helper: SdkPrepareHelper) : Observer<Long> {
    override fun onChanged(value: Long?) {
        this.helper.onPrepared(StringCodec.decode(byteArrayOf(), 64))
    }
}
