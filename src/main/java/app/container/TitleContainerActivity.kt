/*
 * Hosts fragment content under a title bar whose toolbar mirrors every title change and whose
 * navigation icon acts as back. setupWindow must inflate the binding first, because getContainerId
 * and both setTitle overrides read the lateinit binding.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil
import open.container.ContainerActivity
import core.guard.calls.impl.HiddenCall
import core.open.container.R
import core.open.container.databinding.OpenActivityContainerTitleBinding

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : ContainerActivity() {
    lateinit var binding: OpenActivityContainerTitleBinding
    /**
     * Reads the lateinit binding, so calling it before setupWindow throws.
     */
    override fun getContainerId(): Int = binding.container.id

    override fun setupWindow(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title) as OpenActivityContainerTitleBinding
        val window = getWindow()
        val view = HiddenCall.invokeForView(byteArrayOf(), 14, window, 0)
        HiddenCall.invokeOnView(byteArrayOf(), 145, view, 1280)
        // Cutout mode exists only from API 28; the attributes are read, changed and written back
        // so the window applies them.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        binding.titleBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.titleBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }

}
