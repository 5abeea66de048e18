/*
 * onCreate runs setupWindow on every creation, but runs loadFragment only on a fresh start.
 */
package core.ui.page.base.impl.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity that hosts one fragment: sets up its window, then loads its fragment. */
abstract class FragmentHostActivity : AppCompatActivity() {

    open fun setupWindow(savedInstanceState: Bundle?) {}

    abstract fun loadFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        // On recreation the fragment manager restores the old fragment, so loading again would add
        // a second one.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }
}
