/*
 * Shows a web page inside a page with its own toolbar. After the activity is created, ARouter
 * fills title, webUrl and extJs from the arguments. The toolbar shows title, and its navigation
 * button closes the hosting BaseActivity. A WebFragment is obtained through ARouter with webUrl
 * and extJs as string extras and placed into the layout's container. The child fragment is added
 * only on a fresh start, so a restored instance keeps the one its fragment manager brings back.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.ui.arch.page.BaseActivity
import com.common.base.ui.arch.page.BaseFragment
import com.common.base.ui.arch.page.WebFragment
import com.tz.gg.pipe.databinding.PiLayoutWebEmbedBinding

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment<ViewDataBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
            PiLayoutWebEmbedBinding.inflate(inflater, container, false)

    override fun init() {

    }

    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before the toolbar and route read the fields; otherwise they still
        // hold their empty-string defaults.
        ARouter.getInstance().inject(this)

        (binding() as PiLayoutWebEmbedBinding).toolbar.title = title
        (binding() as PiLayoutWebEmbedBinding).toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.closePage()
        }

        // The WebFragment is built on every call, even when the check below skips adding it.
        val fragment = ARouter.getInstance().build(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 248))
                .withString(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 162), webUrl)
                .withString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 45), extJs)
                .navigation() as WebFragment
        // 使用 childFragmentManager; a restored page already holds its web page
        if (savedInstanceState == null) childFragmentManager.beginTransaction().run {
            // Uses the container view's id, so createBinding must already have inflated the
            // layout.
            add((binding() as PiLayoutWebEmbedBinding).container.id, fragment, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 143))
            commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
