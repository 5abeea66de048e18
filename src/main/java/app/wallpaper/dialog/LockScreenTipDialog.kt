/*
 * Shows a full-width, bottom-anchored tip dialog that cannot be cancelled by a tap outside it,
 * with back-key handling left to a key listener. When ready, it logs an event and wires a close
 * button that logs, sets a result code and dismisses. It also observes the wallpaper bitmap held
 * by an activity-scoped view model, and each bitmap emitted rebinds three buttons to actions
 * carrying it. Static helpers apply a bitmap to the lock or home screen through WallpaperManager,
 * or open a second dialog for a result.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.proxy.startup.EventTracker
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.window.size.DialogWindowSize
import app.extension.view.click.setDebouncedClickListener
import app.support.text.codec.impl.StringCodec
import app.util.delegate.lazy.support.factory.LazyFactory
import app.wallpaper.feature.module.databinding.LockScreenTipBinding
import app.wallpaper.feature.module.viewmodel.WallpaperViewModel
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class LockScreenTipDialog : BaseDialogFragment() {

    /**
     * Set only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LockScreenTipBinding

    private val navigatorLazy by LazyFactory.create {
        WallpaperDialogFragment()
    }

    /**
     * Scoped to the hosting activity, so fragments of that activity asking this way share one
     * WallpaperViewModel; NewInstanceFactory needs it to have a no-argument constructor.
     */
    private val viewModelLazy by LazyFactory.create {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = LockScreenTipBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun getDialogWidth(): Int = DialogWindowSize.screenWidth()

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(o0oOOoOO.oo0OOoo(byteArrayOf(), 15))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.btnClose.setOnClickListener {
            EventTracker.track(StringCodec.decode(byteArrayOf(), 177))
            setResultCode(-1)
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        // Listeners are replaced on every new bitmap, so the buttons act on the latest one; until
        // the first emission these three buttons get no listener here.
        viewModelLazy.wallpaperBitmap.observe(this, object : Observer<Bitmap> {
            override fun onChanged(bitmap: Bitmap) {
                // the actions receive this observer, not the dialog
                binding.tvConfirm.setDebouncedClickListener(ConfirmWallpaperAction(this@LockScreenTipDialog, bitmap))
                binding.tvApply.setDebouncedClickListener(ApplyWallpaperAction(this@LockScreenTipDialog, bitmap))
                binding.tvSet.setDebouncedClickListener(SetWallpaperAction(this@LockScreenTipDialog, bitmap))
            }
        })
    }

    override fun onReset() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun showWallpaperDialog(dialog: LockScreenTipDialog) {
            val value = dialog.navigatorLazy
            val parentFragmentManager = dialog.parentFragmentManager
            val bytes = byteArrayOf()
            // each byte is XOR-chained with the one before it, the first with a fixed key
            var index = 25
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (0x81 xor bytes[0].toInt()).toByte()
            value.showForResult(parentFragmentManager, String(bytes, Charsets.UTF_8))
        }

        @JvmStatic
        fun setLockScreenWallpaper(dialog: LockScreenTipDialog, bitmap: Bitmap) {
            val instance = WallpaperManager.getInstance(dialog.requireContext())
            // From API 24 the last argument picks one screen, 2 being FLAG_LOCK, with a null crop
            // hint using the whole bitmap and backup allowed; earlier versions can only set the
            // single system wallpaper.
            if (Build.VERSION.SDK_INT >= 24) {
                instance.setBitmap(bitmap, null, true, 2)
            } else {
                instance.setBitmap(bitmap)
            }
        }

        @JvmStatic
        fun setHomeScreenWallpaper(dialog: LockScreenTipDialog, bitmap: Bitmap) {
            val instance = WallpaperManager.getInstance(dialog.requireContext())
            if (Build.VERSION.SDK_INT >= 24) {
                // Flag 1 is FLAG_SYSTEM, the home screen; below API 24 this falls back to the same
                // whole-wallpaper call as the lock-screen helper.
                instance.setBitmap(bitmap, null, true, 1)
            } else {
                instance.setBitmap(bitmap)
            }
        }
    }
}
