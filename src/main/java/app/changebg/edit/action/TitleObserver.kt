/*
 * Observer that shows each emitted value, cast to String, as the activity's title text.
 */
package app.changebg.edit.action

import androidx.lifecycle.Observer
import kr.galberia.BackgroundEditActivity

class TitleObserver<T>(val host: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(o: T) {
        host.binding.title.text = o as String
    }
}
