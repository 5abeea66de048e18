/*
 * Shows the items passed in the fragment arguments as a horizontally paged carousel, opened at a
 * given index, with neighbouring pages peeking in at the sides. setupViews reads the arguments
 * into modelType, position and models, fills the MultiTypeAdapter, styles the ViewPager2 and,
 * after layout, jumps to the start page and begins tracking page changes. The position field is
 * shared: the page callback writes it and the use-now click reads it. That click requests
 * permissions, then either opens another routed fragment over the activity content or shows a
 * toast and starts an activity.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.proxy.startup.EventDispatcher
import app.changebg.databinding.GuideBaseBinding
import com.app.core.background.viewmodel.show.BitmapHelper
import app.base.event.BaseBindingFragment
import app.ui.util.DisplayUtils
import app.wallpaper.adapter.ChangeBgBigImageAdapter
import app.wallpaper.adapter.IntPair
import app.device.parcel.DeviceInfo
import app.download.cache.LogUtils
import app.download.cache.PermissionRequester
import com.drakeet.multitype.MultiTypeAdapter
import com.framework.base.android.core.app.AppComponentHolder
import com.guard.strings.codec.text.StringDecoder
import oOOo0o0o.ooOo0OoO.o0oOOoOO

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<GuideBaseBinding>() {
    /**
     * Read from the arguments and forwarded unchanged to the next screen.
     */
    private var modelType: Int = 0
    /**
     * NewInstanceFactory builds the view model by reflection, so BitmapHelper needs a public
     * no-argument constructor.
     */
    private val showViewModel: BitmapHelper by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BitmapHelper::class.java)
    }
    private val adapter = MultiTypeAdapter()
    /**
     * Index of the selected page; it must stay within models for the casts below.
     */
    private var position: Int = DEFAULT_POSITION
    /**
     * Empty until setupViews replaces it with the list from the arguments.
     */
    private var models: List<Any> = ArrayList()

    override fun getViewModel() = showViewModel

    override fun onCleanup() {
    }

    override fun setupViews() {
        // Logs an event, then finishes the whole host activity rather than popping a back-stack
        // entry.
        binding.btnBack.setOnClickListener {
            EventDispatcher.EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 170))
            requireActivity().finish()
        }


        // Without arguments the defaults stay; with arguments the list entry is required, because
        // the !! throws if it is missing.
        arguments?.let {
            modelType = it.getInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 176))
            position = it.getInt(StringDecoder.decodeString(byteArrayOf(), 90))
            models = it.getParcelableArrayList<Parcelable>(StringDecoder.decodeString(byteArrayOf(), 188))!!
        }

        LogUtils.logger.d(o0oOOoOO.oo0OOoo(byteArrayOf(), 14) + models.size)
        LogUtils.logger.d(o0oOOoOO.oo0OOoo(byteArrayOf(), 253) + position)
        LogUtils.logger.d(StringDecoder.decodeString(byteArrayOf(), 121) + modelType)

        // The title is set here because the page callback is registered only after the initial
        // jump. The item at position must be a DeviceInfo, or the cast throws.
        binding.title.text = (models[position] as DeviceInfo).region

        // DeviceInfo is the only class registered with a binder for this adapter.
        adapter.register(DeviceInfo::class, ChangeBgBigImageAdapter())

        adapter.items = models
        binding.imageViewPager.adapter = adapter

        // Keeps one page on each side laid out, so the peeking neighbours are already drawn.
        binding.imageViewPager.offscreenPageLimit = 1

        // ViewPager2 内部的 RecyclerView，两侧留出边距以露出相邻页面
        val recyclerView = binding.imageViewPager.getChildAt(0) as RecyclerView
        // Turning off clipToPadding lets pages draw into the 40 dp side padding, which is what
        // makes the neighbours visible.
        recyclerView.apply {
            setPadding(DisplayUtils.dpToPx(40), 0, DisplayUtils.dpToPx(40), 0)
            clipToPadding = false
        }

        binding.imageViewPager.apply {

            // Adds a 14 dp gap between adjacent pages on top of that padding.
            val compositePageTransformer = CompositePageTransformer()

            compositePageTransformer.addTransformer(
                MarginPageTransformer(
                    DisplayUtils.dpToPx(14)
                )
            )

            setPageTransformer(compositePageTransformer)
        }

        // 延迟到 ViewPager2 布局之后再设置当前页面
        binding.imageViewPager.post {
            // 跳到传入的页面
            binding.imageViewPager.setCurrentItem(position, false)
            // 重新应用页面变换
            binding.imageViewPager.requestTransform()
            // 监听页面切换，更新标题和确认按钮的显示
            binding.imageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The parameter shadows the field, so the field is written through
                // this@ModelShowFragment.
                override fun onPageSelected(position: Int) {
                    LogUtils.logger.d(o0oOOoOO.oo0OOoo(byteArrayOf(), 173) + position)
                    this@ModelShowFragment.position = position
                    // DeviceInfo pages show the tip, the button and the finger animation, while
                    // IntPair pages hide them. Items of any other class leave visibility as it
                    // was.
                    if (models[position] is DeviceInfo) {
                        binding.title.text = (models[position] as DeviceInfo).region
                        binding.tvModelShowTips.isVisible = true
                        binding.btnNowUse.isVisible = true
                        binding.lottieFinger.isVisible = true
                    } else if (models[position] is IntPair) {
                        LogUtils.logger.d(StringDecoder.decodeString(byteArrayOf(), 109) + position)
                        // isInvisible keeps the views' space, so the layout does not shift between
                        // pages.
                        binding.tvModelShowTips.isInvisible = true
                        binding.btnNowUse.isInvisible = true
                        binding.lottieFinger.isInvisible = true
                    }
                }
            })
        }

        binding.btnNowUse.setOnClickListener {
            EventDispatcher.EventTracker.logEvent(
                o0oOOoOO.oo0OOoo(byteArrayOf(), 182)
            )
            // The callback receives whether the permissions were granted.
            PermissionRequester.requestPermissions(this@ModelShowFragment, arrayOf<String>()) {

                if (it) {
                    // Passes the current position and the selected item's label and region. The
                    // cast relies on the button being visible only on DeviceInfo pages.
                    val model = ARouter.getInstance().build(o0oOOoOO.oo0OOoo(byteArrayOf(), 44))
                        .withInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 33), modelType)
                        .withInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 232), position)
                        .withString(StringDecoder.decodeString(byteArrayOf(), 181), (models[position] as DeviceInfo).label)
                        .withString(StringDecoder.decodeString(byteArrayOf(), 191), (models[position] as DeviceInfo).region)
                        .navigation()

                    // If the route does not yield a Fragment, the click does nothing further.
                    val fragment = model as? Fragment
                    fragment?.let {
                        val fragmentManager = requireActivity().supportFragmentManager
                        // Replaces the activity's whole content view and adds the change to the
                        // back stack, so Back returns to this carousel.
                        fragmentManager.beginTransaction().apply {
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            addToBackStack(null)
                            replace(android.R.id.content, it, it.javaClass.simpleName)
                            commit()
                        }
                    }
                } else {
                    // Uses the application context from the component holder rather than the
                    // fragment's context.
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context,
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 236),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Starts an activity for an intent action string after the denial toast.
                    startActivity(Intent(o0oOOoOO.oo0OOoo(byteArrayOf(), 36)))
                }
            }
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GuideBaseBinding.inflate(inflater, container, false)

    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
