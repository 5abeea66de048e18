/*
 * Shows a two-column staggered grid of DeviceInfo items taken from the fragment's
 * CameraResultListViewModel results, and opens a routed screen when an item is tapped. newInstance
 * stores a string and an int in the arguments, and setupViews reads both back. The string goes to
 * the TitleObserver on the activity-shared bgData, and the int is passed to the routed screen. A
 * tap runs only while the fragment is attached and the network is connected. It then gives click
 * feedback, reports an event, and navigates with the int, the tapped position and the whole
 * results list.
 */
package app.fenriza.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import app.analytics.report.core.EventReporter
import app.base.event.BaseBindingFragment
import app.base.event.GoldController
import app.camera.result.vm.CameraResultListViewModel
import app.camera.result.vm.ChangeBgMainViewModel
import app.common.feedback.ClickFeedback
import app.common.util.text.codec.StringDecoder
import app.device.parcel.DeviceInfo
import app.download.cache.LogUtils
import app.guide.overlay.SpacingDecoration
import app.lib.base.common.core.adapter.TypedItemAdapter
import app.lib.base.common.util.network.NetworkUtils
import app.fenriza.databinding.MagicFragmentTabBinding
import app.proxy.startup.AppComponentHolder
import app.wallpaper.adapter.ChangeBgAdapter
import secure.strings.StringCipher

class MagicTabFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Scoped to this fragment and created on first access; NewInstanceFactory needs the view model
     * class to have a no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CameraResultListViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; first
     * access must happen while attached because requireActivity throws otherwise.
     */
    private val activityViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    val adapter = TypedItemAdapter()

    fun requireViewModel(): CameraResultListViewModel = viewModelLazy.value

    /**
     * Gives the base class the same instance that requireViewModel returns.
     */
    override fun getViewModel(): GoldController {
        return requireViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return MagicFragmentTabBinding.inflate(inflater, parent, false)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {
        // These keys are built by the same decode calls (236 and 241) that newInstance uses to
        // write them; the !! below throws if the fragment was created without the string argument.
        val result = arguments?.getString(StringDecoder.decode(byteArrayOf(), 236))
        val result2 = arguments?.getInt(StringCipher.decode(byteArrayOf(), 241))
        result!!

        LogUtils.getInstance().log(StringDecoder.decode(byteArrayOf(), 37) + result)

        // Both observers are tied to the fragment's lifecycle; TitleObserver also receives the
        // string argument.
        activityViewModelLazy.value.bgData.observe(this, TitleObserver(this@MagicTabFragment, result))
        requireViewModel().results.observe(this, ListObserver(this@MagicTabFragment))

        // This local adapter shadows the field; it is registered into the field's TypedItemAdapter
        // below rather than set on the list directly.
        val adapter =
            ChangeBgAdapter(
                object : ChangeBgAdapter.OnItemClickListener {
                    override fun onItemClick(
                        view: View?,
                        position: Int,
                        id: String?,
                    ) {
                        LogUtils.getInstance().log(StringCipher.decode(byteArrayOf(), 152) + position)
                        LogUtils.getInstance().log(StringDecoder.decode(byteArrayOf(), 84) + id)
                        // Returns early when detached, so requireContext below cannot throw.
                        if (!isAdded) {
                            return
                        }
                        if (isAdded) {
                            val context = requireContext()
                            if (!NetworkUtils.isConnected(context)) {
                                // Uses the application context from AppComponentHolder; returning
                                // here skips feedback, reporting and navigation while offline.
                                Toast.makeText(
                                    AppComponentHolder.baseAppComponent.context(),
                                    StringDecoder.decode(byteArrayOf(), 178),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                        }
                        ClickFeedback.trigger()
                        // A null or empty id is reported as an empty string.
                        EventReporter.report(
                            StringDecoder.decode(byteArrayOf(), 172),
                            mapOf(StringDecoder.decode(byteArrayOf(), 219) to (if (id.isNullOrEmpty()) "" else id))
                        )
                        val postcard = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 24))
                        // At tap time, results.value must be a non-null ArrayList, or the cast
                        // throws; result2 must also be non-null for the !! to pass.
                        postcard.withInt(StringDecoder.decode(byteArrayOf(), 183), result2!!)
                            .withInt(StringCipher.decode(byteArrayOf(), 111), position)
                            .withParcelableArrayList(
                                StringDecoder.decode(byteArrayOf(), 16),
                                requireViewModel().results.value as ArrayList<out Parcelable?>
                            )
                            .navigation()
                    }
                })

        // DeviceInfo items are rendered by ChangeBgAdapter inside the shared TypedItemAdapter.
        this.adapter.register(DeviceInfo::class, adapter)
        (binding as MagicFragmentTabBinding).magicCameraHomeRecycleView.run {
            this.adapter = this@MagicTabFragment.adapter
            // Two columns laid out vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // 优化性能：关闭动画
            itemAnimator = null

            // 确保只添加一次装饰
            if (itemDecorationCount == 0) {

                addItemDecoration(SpacingDecoration(10))
            }
        }
    }

    /**
     * Nothing is loaded here; all setup happens in setupViews.
     */
    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the companion is first loaded; the decoded results are discarded.
            StringCipher.decode(byteArrayOf(), 139)
            StringCipher.decode(byteArrayOf(), 91)
        }

        /**
         * The only shown way to supply the arguments setupViews requires: type is logged and
         * passed to TitleObserver, and index is forwarded as an int extra on navigation.
         */
        fun newInstance(type: String, index: Int): MagicTabFragment {
            val fragment = MagicTabFragment()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 236), type)
                putInt(StringCipher.decode(byteArrayOf(), 241), index)
            }
            return fragment
        }
    }
}
