package app.permission.ui2

import androidx.lifecycle.Observer
import app.core.strings.StringDecoder
import app.permission.data.model.PhraseViewModel

class SignalObserver<T>(@JvmField val owner: SdkPrepareHelper) : Observer<PhraseViewModel> {
    override fun onChanged(t: PhraseViewModel?) {
        if (t != null) {
            // The flag argument is left at its default value
            owner.onPrepared(StringDecoder.decode(byteArrayOf(), 239))
        }
    }
}
