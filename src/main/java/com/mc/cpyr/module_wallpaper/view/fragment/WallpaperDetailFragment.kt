/*
 * Shows a vertically paged list of wallpaper items passed in through the fragment arguments, plays
 * the video or loads the image for a page, and lets the user apply the current item as the device
 * wallpaper. setupViews must run first: it fills dataList and currentPosition from the arguments,
 * registers the item delegates and creates the ViewPagerLayoutManager with a
 * DetailPageChangeListener, and playItem relies on that layout manager. The set button's label
 * picks between setWallpaper and loadWallpaper. loadWallpaper opens a reward ad dialog and then
 * prepares the image or downloads the video. The callback objects built with this fragment receive
 * it and can reach its public state, such as isVideoReady and renewPresenter.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.tencent.mmkv.MMKV
import app.base.event.BaseBindingFragment
import app.main.module.base.dialog.DialogManager
import app.main.module.base.util.DensityUtil
import app.main.module.wallpaper.R
import app.main.module.wallpaper.databinding.WallpaperFragmentDetailBinding
import app.wallpaper.detail.popup.ImageInfoPopup
import app.main.module.wallpaper.detail.callback.AdDialogCallback
import app.main.module.wallpaper.detail.callback.DetailPageChangeListener
import app.main.module.wallpaper.detail.callback.LiveWallpaperSetListener
import app.main.module.wallpaper.detail.callback.VideoDownloadListener
import app.main.module.wallpaper.detail.callback.VideoPlayListener
import app.main.module.wallpaper.viewmodel.LoginViewModel
import ad.dialog.WallpaperSettingDialogFragment
import app.main.module.common.PathConfig
import app.main.module.common.util.LogHelper
import app.main.module.common.util.DownloadHelper
import app.main.module.common.ad.RewardAdDialog
import app.wallpaper.adapter.WallpaperDetailAdapterDelegate
import app.main.module.common.adapter.AdItem
import app.main.module.common.adapter.AdItemDelegate
import app.main.module.common.bean.WallpaperBean
import app.guide.overlay.FingerGuideView
import app.player.state.VideoPlayerView
import app.security.text.codec.impl.StringDecoder
import app.lib.base.core.common.util.global.baseAppComponent
import app.lib.base.core.common.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.lib.base.core.dialog.BaseDialogFragment
import app.proxy.startup.EventTracker
import app.proxy.startup.AppProxy
import app.ui.ext.click.setOnSingleClickListener
import app.image.loader.ImageLoader
import wallpaper.live.service.LiveWallpaperService
import secure.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 壁纸详情Fragment
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseBindingFragment<WallpaperFragmentDetailBinding>() {


    /**
     * Stays null until ivMore is first tapped; every tap replaces it with a new ImageInfoPopup.
     */
    var popupWindow: ImageInfoPopup? = null

    /**
     * Assigned in setupViews; playItem dereferences it with !!, so calling playItem before
     * setupViews throws a NullPointerException.
     */
    var layoutManager: ViewPagerLayoutManager? = null

    // 状态变量
    var isVideoReady = false
    /**
     * Starts false and is flipped on every item click; when true the detail group is shown and the
     * set button hidden, when false the reverse.
     */
    var isControlsHidden = false
    var isWallpaperSet = false

    // 配置
    private val mmkv: MMKV = MMKV.defaultMMKV()

    // 适配器
    private val adapter = MultiTypeAdapter()
    /**
     * Stays -1 until setupViews reads it from the arguments; the type checks index dataList with
     * it, so any use before then throws IndexOutOfBoundsException.
     */
    var currentPosition = -1
    /**
     * The same list is handed to the adapter, so adapter positions and indexes into this list
     * refer to the same item; entries can be WallpaperBean or AdItem.
     */
    var dataList: List<Any> = ArrayList()

    // 弹窗管理
    val helperLazy = lazy {
        // Built on first use in loadWallpaper, so no DialogManager exists until the user first
        // asks to prepare a wallpaper.
        DialogManager(this)
    }

    private val presenterLazy = lazy {
        // A single player instance is shared by all pages and created on first access;
        // requireContext throws if the fragment is not attached at that moment.
        VideoPlayerView(requireContext(), this)
    }

    val viewModelLazy = lazy {
        // Scoped to the activity, so other fragments of the same activity get this same
        // LoginViewModel; NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[LoginViewModel::class.java]
    }

    override fun getViewModel(): LoginViewModel
        = viewModelLazy.value

    val renewPresenter: VideoPlayerView
        get() = presenterLazy.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentDetailBinding {
        return WallpaperFragmentDetailBinding.inflate(inflater, container, false)
    }

    /**
     * 切换到指定位置时播放视频或加载图片
     */
    fun playItem(position: Int) {
        // When the page's view is not attached yet (for example before the first layout pass),
        // findViewByPosition returns null and only a log line is written. The image-or-video
        // choice reads the item at currentPosition, while the URL is taken from the item at
        // position.
        LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 188) + position)
        if (layoutManager!!.findViewByPosition(position) == null) {
            LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 188))
        } else {
            val itemView = layoutManager!!.findViewByPosition(position)
            if (itemView != null) {
                val container = itemView.findViewById<ViewGroup>(R.id.rl_container)
                LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 159))
                val imageView = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
                // An image page pauses the shared player so that video from another page stops,
                // then loads the image scaled to the full screen size.
                if (isImageWallpaper()) {
                    LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 234))
                    imageView.visibility = View.VISIBLE
                    renewPresenter.pause()
                    // loadWallpaper later reads this ImageView's drawable and applies its bitmap,
                    // so the bitmap decoded here is what ends up set as the wallpaper.
                    ImageLoader.with(imageView)
                        .load((dataList[position] as WallpaperBean).sourceUrl)
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                        .into(imageView)
                } else if (isVideoWallpaper()) {
                    LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 159))
                    val player = renewPresenter
                    // The shared player is loaded into this page's media container; the listener
                    // gets the fragment and the page's ImageView.
                    player.loadVideo(
                        mediaContainer,
                        (dataList[position] as WallpaperBean).sourceUrl,
                        VideoPlayListener(this, imageView)
                    )
                }
            }
        }
    }

    /**
     * Returns true only when the item at currentPosition is a WallpaperBean whose ownerName equals
     * the decoded marker; an AdItem gives false here and in isVideoWallpaper, so neither branch
     * runs for ads.
     */
    fun isImageWallpaper(): Boolean {
        if (dataList[currentPosition] is WallpaperBean) {
            return (dataList[currentPosition] as WallpaperBean).ownerName == StringDecoder.decode(byteArrayOf(), 18)
        }
        return false
    }

    /**
     * Same check as isImageWallpaper against a different decoded marker; a WallpaperBean can match
     * at most one of the two.
     */
    fun isVideoWallpaper(): Boolean {
        if (dataList[currentPosition] is WallpaperBean) {
            return (dataList[currentPosition] as WallpaperBean).ownerName == StringDecoder.decode(byteArrayOf(), 205)
        }
        return false
    }

    /**
     * With null arguments, dataList stays empty and currentPosition stays -1, so
     * dataList[currentPosition] below throws; a bundle without the list fails at the !! instead.
     */
    override fun setupViews() {
        arguments?.let { bundle ->
            currentPosition = bundle.getInt(TextDecoder.decrypt(byteArrayOf(), 231))
            val videoItems = bundle.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 186))
            dataList = videoItems!!
        }
        LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 175) + dataList.size)
        LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 35) + currentPosition)
        // The starting item must be a WallpaperBean, or this cast throws ClassCastException.
        binding.tvTitle.text = (dataList[currentPosition] as WallpaperBean).tag
        val itemDelegate = WallpaperDetailAdapterDelegate(object : WallpaperDetailAdapterDelegate.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // 点击条目时切换详情区与设置按钮的显示
                isControlsHidden = !isControlsHidden
                // Tracing from false: the first click sets it to true, showing groupDetail and
                // hiding the button; a second click restores the button.
                if (isControlsHidden) {
                    binding.groupDetail.visibility = View.VISIBLE
                    binding.btnSetWallpaper.visibility = View.GONE
                } else {
                    binding.groupDetail.visibility = View.GONE
                    binding.btnSetWallpaper.visibility = View.VISIBLE
                }
            }
        })
        adapter.register(WallpaperBean::class, itemDelegate)
        adapter.register(AdItem::class, AdItemDelegate(this, StringDecoder.decode(byteArrayOf(), 29)))
        adapter.items = dataList
        layoutManager = ViewPagerLayoutManager(activity!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        // Orientation and page listener are set after the layout manager is attached; the listener
        // receives the fragment so it can react to page changes.
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        layoutManager!!.pageListener = DetailPageChangeListener(this)
        // The label must be set before any click, because the click handler branches on the label
        // text.
        refreshButtonText()
        binding.btnSetWallpaper.setOnSingleClickListener {
            // If the label equals the decoded text, setWallpaper runs; any other label runs
            // loadWallpaper.
            if (binding.btnSetWallpaper.getDefaultContent() == TextDecoder.decrypt(byteArrayOf(), 32)) {
                setWallpaper()
            } else {
                loadWallpaper()
            }
        }
    }

    /**
     * 设置壁纸
     */
    private fun setWallpaper() {
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 25))
        EventTracker.onEvent(TextDecoder.decrypt(byteArrayOf(), 118))
        // Image items only open the settings dialog; video items additionally require
        // isVideoReady, otherwise only a toast is shown.
        if (isImageWallpaper()) {
            val dialog: BaseDialogFragment<Int> = WallpaperSettingDialogFragment()
            dialog.showDialog(parentFragmentManager, TextDecoder.decrypt(byteArrayOf(), 51))
        } else if (isVideoWallpaper()) {
            if (isVideoReady) {
                LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 76))
                // The current wallpaper is cleared before the live-service check. If
                // LiveWallpaperService is already the active live wallpaper, a toast is shown;
                // otherwise an activity is started with an intent carrying the service's
                // ComponentName under a decoded key.
                WallpaperManager.getInstance(requireContext()).clearWallpaper()
                if (isLiveWallpaperRunning(requireContext())) {
                    Toast.makeText(
                        baseAppComponent.context(),
                        TextDecoder.decrypt(byteArrayOf(), 71),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 227))
                    val intent = Intent()
                    intent.action = StringDecoder.decode(byteArrayOf(), 225)
                    intent.putExtra(
                        TextDecoder.decrypt(byteArrayOf(), 110),
                        ComponentName(requireContext(), LiveWallpaperService::class.java)
                    )
                    // The static callback is assigned before startActivity so the service can
                    // report back to this fragment, and it keeps a reference to the fragment.
                    LiveWallpaperService.wallpaperSetCallback = LiveWallpaperSetListener(this)
                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(), 59),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 判断当前动态壁纸是否已经是本应用的壁纸服务
     */
    private fun isLiveWallpaperRunning(context: Context?): Boolean {
        // Returns false for a null context and when wallpaperInfo is null, as with a static image
        // wallpaper; otherwise the active component's class name must equal LiveWallpaperService's
        // qualified name.
        if (context != null) {
            val wallpaperManager = WallpaperManager.getInstance(context)
            if (wallpaperManager != null) {
                val wallpaperInfo = wallpaperManager.wallpaperInfo
                if (wallpaperInfo != null) {
                    val className = wallpaperInfo.component.className
                    LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 183) + className)
                    LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 246) + LiveWallpaperService::class.simpleName)
                    LogHelper.logger.log(
                        StringDecoder.decode(byteArrayOf(), 26) + LiveWallpaperService::class.qualifiedName
                    )
                    return if (className.isNotEmpty()) {
                        className == LiveWallpaperService::class.qualifiedName
                    } else {
                        false
                    }
                }
            }
        }
        return false
    }

    /**
     * 准备壁纸：图片直接设置，视频先下载
     */
    private fun loadWallpaper() {
        EventTracker.onEvent(TextDecoder.decrypt(byteArrayOf(), 151))
        val dialogManager = helperLazy.value
        // The ad dialog is opened, and preparation starts immediately afterwards without waiting
        // for AdDialogCallback.
        dialogManager.openRedPacket(
            RewardAdDialog(),
            childFragmentManager,
            StringDecoder.decode(byteArrayOf(), 1),
            AdDialogCallback(this)
        )
        if (isImageWallpaper()) {
            // Runs on the IO dispatcher and reads the drawable of the current page's ImageView; if
            // the page view is missing or the drawable is not a BitmapDrawable (for example, still
            // loading), nothing is set.
            lifecycleScope.launch(Dispatchers.IO) {
                val itemView = layoutManager?.findViewByPosition(currentPosition)
                val drawable = itemView?.findViewById<ImageView>(R.id.wallpaper_item_detail_img)?.drawable
                if (drawable is BitmapDrawable) {
                    WallpaperManager.getInstance(requireContext()).setBitmap(drawable.bitmap)
                }
            }
        } else if (isVideoWallpaper()) {
            // The download source is the item's thumbnailPath, saved to
            // PathConfig.videoWallpaperPath(); VideoDownloadListener receives the fragment to
            // handle progress and the result.
            val savePath = PathConfig.videoWallpaperPath()
            LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 20) + savePath)
            val videoUrl = (dataList[currentPosition] as WallpaperBean).thumbnailPath
            DownloadHelper.downloadFile(videoUrl, savePath, VideoDownloadListener(this))
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // 完成按钮点击事件
        binding.btnBack.setOnClickListener {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 77))
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 152))
            requireActivity().finish()
        }
        binding.ivMore.setOnSingleClickListener {
            LogHelper.logger.log(TextDecoder.decrypt(byteArrayOf(), 77))
            popupWindow = ImageInfoPopup(requireActivity())
            val popup = popupWindow
            if (popup != null) {
                // The popup is shifted 150dp to the left of ivMore, and the window alpha is set to
                // 0.7 to dim the screen behind it.
                popup.showAsDropDown(binding.ivMore, DensityUtil.dp2px(-150f), 0)
                // 弹窗显示时调暗背景
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
            }
        }
        checkFirstLaunch()
    }

    /**
     * 检查是否首次启动
     */
    private fun checkFirstLaunch() {
        // When the stored int is absent it defaults to 0, so the guide shows; 1 is then written
        // under a decoded key before the guide is added.
        if (mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 255), 0) == 0) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 226), 1)
            val guideView = FingerGuideView(requireContext())
            val activity = requireActivity()
            // The guide is added to the activity's decor view, so it covers the whole window and
            // not only this fragment's layout.
            guideView.viewGroup = activity.window.decorView as ViewGroup
            guideView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            guideView.viewGroup!!.addView(guideView)
        }
    }


    fun refreshButtonText() {
        // Both branches show the play icon; only the label differs, and that label decides which
        // path the set button's click handler takes.
        if (AppProxy.isFeatureEnabled()) {
            binding.btnSetWallpaper.setContentText(TextDecoder.decrypt(byteArrayOf(), 236))
            binding.btnSetWallpaper.setPlayImgVisible(true)
        } else {
            binding.btnSetWallpaper.setContentText(StringDecoder.decode(byteArrayOf(), 42))
            binding.btnSetWallpaper.setPlayImgVisible(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
