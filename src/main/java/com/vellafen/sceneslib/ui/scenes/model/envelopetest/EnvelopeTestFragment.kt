/*
 * Shows a list of ranked items with a rotating loading icon, and runs one task per item through a
 * fragment-scoped EnvelopeTestViewModel. The view model's items and progress LiveData drive the
 * screen. Items are copied into the current EnvelopeScene and into a lazily built adapter.
 * Progress updates a percentage label, and at 100 or more it stops the icon and signals
 * onFinished. Network connectivity sets the view model's running flag. That flag decides whether
 * tapping an item's status starts its task again or only shows a toast.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import app.proxy.startup.EventTracker
import app.common.utils.text.span.builder.SpanHelper
import app.core.scenes.R
import app.core.scenes.databinding.ApmInsight
import app.permission.ui.ShellLogger
import app.network.receiver.NetworkManagerProvider
import app.core.scenes.manager.scene.envelope.EnvelopeScene
import app.mireria.model.RankedItem
import app.cleanup.ui.adapter.DelayAdapter
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.scenes.envelopetest.model.EnvelopeTestObserver
import app.scenes.envelopetest.model.EnvelopeTestViewModel
import app.scenes.envelopetest.model.FragmentAnimationListener
import app.ui.base.BaseRecyclerAdapter
import app.core.ui.base.mvvm.BaseViewModel
import app.media.model2.Sink
import app.recycler.adapter.CleanAdapter
import app.text.helpers.codec.core.StringDecoder
import shared.strings.TextDecoder

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ApmInsight, BaseViewModel>() {

    /**
     * Scoped to this fragment, unlike the activity-scoped ScenesViewModel from createViewModel;
     * the first read of value creates it.
     */
    val viewModel6 = lazy { ViewModelProvider(this).get(EnvelopeTestViewModel::class.java) }
    /**
     * Stays null until adapter.value is first read, which assigns the DelayAdapter built there.
     */
    private var bindingHelper: DelayAdapter? = null

    /**
     * Scoped to the activity, so fragments of the same activity get the same ScenesViewModel
     * instance; NetworkTestFactory constructs it.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)
    }

    override fun runFirstStep(callback: Sink<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Reading value here forces the lazy view model to exist once the animation runs.
                viewModel6.value
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewModel6.value
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // intentionally empty
            }
        })
        binding.ivLoading.setAnimation(animation)
        // Reports the step done right away, without waiting for the animation.
        callback.accept(true)
    }

    override fun initViews() {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour string.
        binding.headerLayout.tvDescription.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 67)))
        binding.headerLayout.tvTitle.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 64)))
        // Builds the description text with the given words highlighted in the parsed colour.
        val spannableString = SpanHelper.highlight(
            StringDecoder.decode(byteArrayOf(), 178),
            arrayOf(TextDecoder.decode(byteArrayOf(), 66)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 146))
        )
        binding.headerLayout.tvDescription.text = spannableString
        // Observed with the fragment itself as owner, not viewLifecycleOwner.
        viewModel<ScenesViewModel>().adLoadedLiveData.observe(this, EnvelopeTestObserver(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.title = viewModel<ScenesViewModel>().getCurrentSceneConfig().title;
        binding.toolbarLayout.toolbar.navigationIcon = null
    }

    /**
     * One full turn about the view's centre every 2000 ms, repeating until cancelled; fillAfter
     * keeps the final transform once it stops.
     */
    private fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation = RotateAnimation(0f, 360f, 
            Animation.RELATIVE_TO_SELF, 0.5f, 
            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
        rotateAnimation.startOffset = 0
        return rotateAnimation
    }

    override fun observeEvents() {
        super.observeEvents()
        NetworkManagerProvider.getInstance().connectInfoLiveData.observe(viewLifecycleOwner) { connectInfo ->
            ShellLogger.logError(
                StringDecoder.decode(byteArrayOf(), 97),
                StringDecoder.decode(byteArrayOf(), 197) + connectInfo
            )
            // Any network type except NOT_CONNECTED counts as connected; the flag gates item
            // clicks below.
            val connected = connectInfo.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
            viewModel6.value.running = connected
        }
        // Each emission is mirrored into the current scene when it is an EnvelopeScene, then
        // replaces the adapter data with a full refresh.
        viewModel6.value.items.observe(viewLifecycleOwner) { items ->
            val scene = viewModel<ScenesViewModel>().currentScene
            if (scene is EnvelopeScene) {
                scene.items = items
            }
            // The adapter is attached only on the first emission; later emissions reuse it.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter.value
            }
            adapter.value.setData(items)
            adapter.value.notifyDataSetChanged()
        }
        viewModel6.value.progress.observe(viewLifecycleOwner) { progress ->
            binding.tvProgress.text = "$progress%"
            // At 100 or more the icon stops and onFinished is notified if set; below that the tip
            // text is reset on every update.
            if (progress >= 100) {
                EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 52))
                binding.ivLoading.animation.cancel()
                onFinished?.accept(true)
            } else {
                binding.tvTip.text = TextDecoder.decode(byteArrayOf(), 53)
            }
        }
    }

    /**
     * Assigned by the caller; when null, completion is only logged.
     */
    var onFinished: Sink<Boolean>? = null

    override fun runThirdStep(cc: Sink<Boolean>) {
    }

    override fun releaseResources() {}

    /**
     * Wraps a DelayAdapter carrying the click listener and registers it for RankedItem rows in a
     * CleanAdapter.
     */
    private val adapter = lazy {
        val type = DelayAdapter()
        type.itemClickListener = itemClickListener
        bindingHelper = type
        CleanAdapter().apply {
            registerType(RankedItem::class, bindingHelper!!)
        }
    }

    private val itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<RankedItem> {
        override fun onItemClick(view: View, position: Int, item: RankedItem) {
            // Only a tap on the status view counts, and only for an item whose rank is still
            // negative, such as the seeded -1.
            if (view.id == R.id.tv_status && item.rank < 0) {
                if (!viewModel6.value.running) {
                    Toast.makeText(requireContext(), TextDecoder.decode(byteArrayOf(), 167), Toast.LENGTH_SHORT).show()
                } else {
                    // Restarts the loading animation and sets pendingCount to 1, because only this
                    // position's task runs. startTime is reset before the task starts.
                    viewModel6.value.items.value?.let { items ->
                        val list = items.toMutableList()

                        val animation = createRotateAnimation()
                        animation.setAnimationListener(FragmentAnimationListener(this@EnvelopeTestFragment))

                        binding.ivLoading.setAnimation(animation)

                        viewModel6.value.pendingCount = 1
                        viewModel6.value.startTime = System.currentTimeMillis()
                        viewModel6.value.runTaskOfPosition(list, position)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    /**
     * Seeds five items, each with rank -1 and revision 1, then starts one task per index; vm and
     * vm2 are the same instance.
     */
    override fun runSecondStep(callback: Sink<Boolean>) {
        val vm = viewModel6.value
        viewModel6.value.let { vm2 ->
            val items = mutableListOf(
                RankedItem(R.drawable.scenes_ic_envelope_wx, TextDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 167), -1).apply {
                    revision = 1
                },
                RankedItem(R.drawable.scenes_ic_envelope_zfb, StringDecoder.decode(byteArrayOf(), 63), TextDecoder.decode(byteArrayOf(), 69), -1).apply {
                    revision = 1
                },
                RankedItem(R.drawable.scenes_ic_envelope_qq, StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 85), -1).apply {
                    revision = 1
                },
                RankedItem(R.drawable.scenes_ic_envelope_dy, TextDecoder.decode(byteArrayOf(), 226), TextDecoder.decode(byteArrayOf(), 253), -1).apply {
                    revision = 1
                },
                RankedItem(R.drawable.scenes_ic_envelope_ks, TextDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 73), -1).apply {
                    revision = 1
                },
            )
            // Setting the value notifies the items observer, which fills the list before the tasks
            // start.
            vm2.items.value = items
            vm.startTime = System.currentTimeMillis()
            // pendingCount matches the number of tasks launched below, here 5.
            vm.pendingCount = items.size
            // mapIndexed is used only to iterate with indices; its result is not kept.
            items.mapIndexed { index, _ ->
                vm.runTaskOfPosition(items, index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStepsEnd(online: Boolean) {

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }
}
