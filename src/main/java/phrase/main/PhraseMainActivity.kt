/*
 * Colors the status bar with PhraseStatusBar and places a Fragment obtained from ARouter at a
 * decoded route over the whole content view.
 */
package phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.ui.base.host.activity.ActivityHost
import app.feature.module.phrase.R
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.lookup.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/phrase/main")
class PhraseMainActivity : ActivityHost() {
    override fun setupContent() {
        // Lets ARouter fill this activity's route-injected fields before the page is built.
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this@PhraseMainActivity, R.color.PhraseStatusBar)
        window.statusBarColor = statusBarColor

        // Add fragment
        val fragment = ARouter.getInstance()
            .build( StringDecoder.decode(byteArrayOf(), 20)).navigation() as Fragment
        // The hard cast above throws if the route yields null or a non-Fragment.
        // commitAllowingStateLoss lets the commit proceed even after the state is saved.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
