/*
 * 媒体清理页面，按启动 intent 选择显示哪一种内容。Hosts one media-cleaning screen chosen by the launching intent.
 * initView makes the window draw into the display cutout, copies a position and a router-held item
 * into ListViewModel, then picks an image, video or documents fragment by a type extra and adds it
 * to R.id.container. Results from onActivityResult are passed on to the image or video fragment,
 * whichever is current. onDestroy clears the shared file selection held by SelectionManager.
 */
package bn.rt.n

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.mediaClean.VideoCleanFragment

import com.common.core.util.router.holder.RouterHolder
import com.module.base.ui.binding.BaseViewModel
import app.ui.binding.base.BindingActivity
import com.module.cleanup.R
import com.module.cleanup.databinding.CleanupActivityMediaCleanBinding
import app.media.model2.ItemModel
import app.clean.ui.DocumentsTabFragment
import app.clean.ui.ImageCleanFragment
import app.ui.model.ListViewModel
import app.ui.selection.SelectionManager
import com.text.call.view.impl.ViewCallHelper
import com.text.codec.table.impl.StringCodec

import oOOo0o0o.ooOo0OoO.o0oOOoOO

@Route(path = "/mc/activity/mediaClean")
class MediaCleanActivity : BindingActivity<CleanupActivityMediaCleanBinding, BaseViewModel>() {

    /**
     * 主内容
     */
    var contentFragment : Fragment? = null
    init {
        val fragment = ChildFragment.IMG
    }
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        val view: View = ViewCallHelper.callWindow(byteArrayOf(), 14, window, 0)
        ViewCallHelper.callView(byteArrayOf(), 145, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The edited attributes must be assigned back to the window for the change to take
            // effect.
            window.attributes = lp
        }

        val intent = intent
        if (intent != null) {
            // A missing position extra leaves the position at 0.
            getViewModel<ListViewModel> {
                this.position = intent.getIntExtra(StringCodec.decode(byteArrayOf(), 38), 0)
            }
            //打开的类型
            val type = intent.getIntExtra(StringCodec.decode(byteArrayOf(), 201), 0)
            // The item from RouterHolder becomes option only if it is an ItemModel; any other
            // value, or none, sets option to null.
            val item = RouterHolder.instance?.get(o0oOOoOO.oo0OOoo(byteArrayOf(), 7))
            getViewModel<ListViewModel> {
                this.option = item as? ItemModel
            }
            // Type 2 gives images, 3 gives videos and 4 gives documents, and only documents hides
            // container2. Any other type, including the default 0, leaves contentFragment null, so
            // nothing is added below.
            when (type) {
                2 -> {
                    val fragment = ChildFragment.IMG
                    binding.navBar.toolbar.title = StringCodec.decode(byteArrayOf(), 142)
                    binding.container2.visibility = View.VISIBLE
                    contentFragment = ImageCleanFragment()
                }
                3 -> {
                    val fragment = ChildFragment.VIDEO
                    binding.navBar.toolbar.setTitle(o0oOOoOO.oo0OOoo(byteArrayOf(), 70))
                    binding.container2.visibility = View.VISIBLE
                    contentFragment = VideoCleanFragment()
                }
                4 -> {
                    val fragment = ChildFragment.DOCUMENT
                    binding.navBar.toolbar.title = StringCodec.decode(byteArrayOf(), 104)
                    binding.container2.visibility = View.GONE
                    contentFragment = DocumentsTabFragment()
                }
            }

            // After the activity is recreated, the fragment manager has already restored the
            // fragment in R.id.container. Reusing it avoids stacking a second copy, and the
            // freshly built fragment is dropped.
            val restored = supportFragmentManager.findFragmentById(R.id.container)
            if (restored != null) contentFragment = restored
            else contentFragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.container, contentFragment!!)
                transaction.commit()
            }
        }
        // All clicks on container2 go to one shared listener that opens a fixed route.
        binding.container2.setOnClickListener(MediaCleanNavigateListener)

        binding.navBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes ListViewModel to this activity, so the same instance is
        // returned after a configuration change.
        return ViewModelProvider(this, ListViewModel.ViewModelFactory()).get(ListViewModel::class.java) //只创建Activity级别的
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }


    /**
     * Only the image and video fragments are sent results, through their items or viewBinding
     * holders. If that holder is null, the safe call drops the result, and the documents fragment
     * is never sent results from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(contentFragment is ImageCleanFragment){
            val it = contentFragment as ImageCleanFragment
            it.items?.onActivityResult(requestCode, resultCode)
        }else if(contentFragment is VideoCleanFragment){
            val it = contentFragment as VideoCleanFragment
            it.viewBinding?.onActivityResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        //清空文件选中记录
        SelectionManager.getInstance().clearSelection()
    }
}
