/*
 * Hosts one fragment for the lottery route. onCreate injects route arguments, sets the status bar
 * colour, then asks ARouter for a fragment by route path and puts it over the whole content area.
 * setupWindow is overridden empty, so the host's own window setup is skipped here.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.fragment.FragmentTransactionHelper
import app.registry.ActivityHost
import com.alibaba.android.arouter.launcher.ARouter
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lottery/main")
class LotteryMainActivity : ActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        // navigation() can return null, and this throws at once in that case. A result that is not
        // a Fragment fails later, at the cast in replace.
        val fragment = ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 123)).navigation()
                ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 203))

        FragmentTransactionHelper(supportFragmentManager).apply {
            // Fade transition
            transition = 4099
            // Tagging with the class's simple name lets the fragment be found again through
            // findFragmentByTag.
            replace(android.R.id.content, fragment as Fragment, fragment.javaClass.simpleName)
        }.commit()

    }

    override fun onDestroy() {
        super.onDestroy()

    }


    override fun setupWindow() {

    }
}
