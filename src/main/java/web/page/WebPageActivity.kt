/*
 * Hosts a web page as two fragments, a toolbar and a web view, and is reachable through ARouter at
 * /pipe/page/web. onCreate reads a RouteInfo from the shared RouterHolder map and stores it again
 * under a second key. It then builds both fragments by ARouter path and swaps each into its
 * container. onActivityResult completes file selection for the WebViewController held in a
 * ViewModel, passing the picked URI or null to its pending callback.
 */
package web.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.deeplink2.R
import app.route.WebViewController
import app.route.RouteInfo
import app.text.codec.StringDecoder
import app.ui.base.ActivityHost
import app.ui.base.BaseFragment
import app.core.router.base.common.holder.RouterHolder

@Route(path = "/pipe/page/web")
class WebPageActivity : ActivityHost() {

    init {
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 251)
    }

    /**
     * Created on first access; the provider keeps the same WebViewController across configuration
     * changes.
     */
    private val pageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    override fun setupContent() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    override fun onCreate(intent: Bundle?) {
        super.onCreate(intent)

        val key = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 193)
        val controller = RouterHolder.get().get(key) as? RouteInfo
            ?: run {
                // The return leaves onCreate, so no fragments are added when the entry is missing
                // or is not a RouteInfo.
                finish(); return
            }
        RouterHolder.get().put(StringDecoder.decode(byteArrayOf(), 126), controller)

        val toolbarFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 167))
            .navigation() as BaseFragment

        val webFragment = ARouter.getInstance()
            .build(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 158))
            .navigation() as BaseFragment

        replaceFragment(toolbarFragment, toolbarContainerId)
        replaceFragment(webFragment, webContainerId)
    }

    /**
     * Despite its name, toolbarContainerId is whatever container id the caller passes. Replace
     * removes any fragment already in it, uses no tag and adds no back stack entry.
     */
    fun replaceFragment(fragment: BaseFragment, toolbarContainerId: Int) {
        supportFragmentManager.commit {
            replace(toolbarContainerId, fragment, (null as String?))
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val controller = pageViewModel
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A successful result with a different request code leaves the callback pending.
                if (requestCode == controller.fileChooserRequestCode ) {
                    // A single picked URI becomes a one-element array; with no data the callback
                    // receives null.
                    controller.fileCallback?.onReceiveValue(
                        data?.data?.let { arrayOf(it) }
                    )
                    controller.fileCallback = null
                }
            }

            Activity.RESULT_CANCELED -> {
                controller.run {
                    // On cancel the callback is answered with null and cleared, whatever the
                    // request code.
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                }
            }
        }
    }

}
