/*
 * Screen that shows the permission guide layout and closes itself when its guide view is clicked.
 */
package app.permission.guide

import android.os.Bundle
import android.view.View
import app.permission.ui2.setDebouncedClickAction
import app.ui.R
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    lateinit var guideView: View

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide
    override fun initView() {
        // guideView is lateinit, so it must not be read before initView has assigned it.
        guideView = findViewById(R.id.permission_guide_empty_view)
        guideView.setDebouncedClickAction { finish() }
    }
    override fun initData(savedInstanceState: Bundle?) {}
}
