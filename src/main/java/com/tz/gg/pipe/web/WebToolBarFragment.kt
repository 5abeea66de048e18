/*
 * Shows a toolbar for a web page. Once the host activity exists, it reads a WebPageInfo from the
 * shared ParamStore, shows that object's extra text as the toolbar title and makes the navigation
 * button finish the activity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.frame.ui.base.core.fragment.ORBaseFragment
import app.frame.ui.base.core.store.ParamStore
import app.module.common.pipe.databinding.PiLayoutWebToolbarBinding
import app.module.common.pipe.web.entity.WebPageInfo
import app.util.data.store.ext.params.getParam
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : ORBaseFragment<PiLayoutWebToolbarBinding>() {
    /**
     * Holds the title that was last shown, and stays empty when no WebPageInfo is found in the
     * store.
     */
    var title = ""
    override fun populateBinding(inflater: LayoutInflater, root: ViewGroup?): PiLayoutWebToolbarBinding =
        PiLayoutWebToolbarBinding.inflate(inflater, root, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val store = ParamStore.get()
        // If the parameter is missing or null, the toolbar is left untouched, with no title and no
        // back action.
        val location = store.getParam(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 242)
        ) as WebPageInfo?
        if (location != null) {
            title = location.extra
            binding.toolbar.title = title
            binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        }
    }

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
