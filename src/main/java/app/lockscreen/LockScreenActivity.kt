/*
 * Shows the lock-screen page on top of the keyguard and watches the shared news store for as long
 * as the activity lives.
 */
package app.lockscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.lockscreen.ui.LockScreenFragment
import ads.ui.dialog.NewsStateHolder
import app.lockscreen.ui.NewsStateObserver

/** Base of the screens shown over the keyguard: shows the lock-screen page in its content frame. */
open class LockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 27 and later, showing over the keyguard is an activity call; older releases need
        // the window flag instead.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        // The fragment is added only on a fresh start. After a recreation the fragment manager
        // restores it, and replacing it again would build a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, LockScreenFragment()).commit()
        }
        // The observer is bound to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        NewsStateHolder.newsStore.observe(this, NewsStateObserver<Any>(this))
    }

    /** The parameters of the news event, named by hidden strings (key [key]); empty here, as the hidden-string runtime's maps are. */
    fun buildPairMap(key: Int): Map<String, Any?> = HashMap()
}
