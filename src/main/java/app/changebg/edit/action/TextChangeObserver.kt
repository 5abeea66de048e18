/*
 * Each emitted string launches ImageLoadCoroutine with that string on a new main-thread scope, so
 * the loads are not cancelled with the host's lifecycle.
 */
package app.changebg.edit.action

import androidx.lifecycle.Observer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kr.galberia.BackgroundEditActivity

class TextChangeObserver(val host: BackgroundEditActivity): Observer<String> {
    override fun onChanged(it: String) {
        MainScope().launch {
            ImageLoadCoroutine(this@TextChangeObserver, it)()
        }
    }

}
