package app.welteren.manager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page that [KotsManager] brings back when the user leaves it, unless it was switched off. */
open class KotsActivity : AppCompatActivity(), KotsStateHolder {
    private var state = true

    val enabled: Boolean
        get() = state

    override val isEnabled: Boolean
        get() = state

    override fun setEnabled(enabled: Boolean) {
        state = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KotsManager.instance.attach(this)
    }
}
