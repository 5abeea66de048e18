/*
 * A bottom-anchored, non-cancelable share dialog that previews a bitmap held in an activity-scoped
 * ChangeBgEditViewModel. createBinding inflates and stores the binding, and onActivityCreated then
 * wires the click listeners and the preview observer. Either share button snapshots the preview
 * container and passes the result to WXManager with target 0 or 1. The dialog closes itself on any
 * pause.
 */
package app.gallery.dialog.handlers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.mc.cpyr.wxsdk.WXManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import app.base.ui.core.dialog.BaseDialogFragment
import app.base.ui.core.res.theme.DialogThemes
import app.main.module.analytics.events.AppEvents
import app.main.module.changebg.R
import app.changebg.databinding.ShareResultBaseBinding
import app.background.edit.ChangeBgEditViewModel
import app.wx.BitmapSaver
import app.proxy.startup.EventDispatcher
import app.text.codec.internal.bytes.StringCodec
import app.text.concat.internal.StringAppender

import oOOo0o0o.ooOo0OoO.o0oOOoOO

class ShareDialogFragment() : BaseDialogFragment() {

    /**
     * lateinit, so reading it before createBinding runs throws
     * UninitializedPropertyAccessException. Both onActivityCreated and shareScreenshot depend on
     * it.
     */
    private lateinit var binding: ShareResultBaseBinding

    // Shared with the host activity
    internal val viewModel: ChangeBgEditViewModel by lazy {
        // NewInstanceFactory builds the ViewModel through its no-argument constructor, and lazy
        // defers this until first access in onActivityCreated.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        EventDispatcher.EventTracker.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 89))
        val binding: ShareResultBaseBinding = ShareResultBaseBinding.inflate(
            inflater,
            container,
            false
        )
        // Kept in the field so the listeners and the companion's shareScreenshot can reach the
        // views.
        this.binding = binding
        return this.binding
    }

    override fun getThemeResId(): Int {
        return DialogThemes.dialogTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so it leaves through the text
        // view click or onPause.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.textView.setOnClickListener {
            EventDispatcher.EventTracker.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 6))
            // The result is reported before the dialog goes away, and dismissAllowingStateLoss
            // avoids an IllegalStateException if state was already saved.
            finishWithResult(-1)
            this@ShareDialogFragment.dismissAllowingStateLoss()
        }

        // The image sits inside divider, so each new preview becomes part of the later snapshot.
        viewModel.previewBitmap.observe(this) { bmp ->
            binding.divider.findViewById<ImageView>(R.id.image_share).setImageBitmap(bmp)
        }

        binding.secondButton.setOnClickListener { view->
            EventDispatcher.EventTracker.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 179))
            shareScreenshot(this, 0)
            AppEvents.getLogger().logEvent(StringCodec.decode(byteArrayOf(), 179))
        }
        binding.firstButton.setOnClickListener { view->
            EventDispatcher.EventTracker.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 152))
            shareScreenshot(this, 1)
        }

    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as switching to another app to share, dismisses the dialog.
        dismiss()
    }

    /**
     * Color 0 is fully transparent.
     */
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(0)

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // Draws the share view into a bitmap, saves it in the background and hands it to WXManager
        public fun shareScreenshot(fragment:ShareDialogFragment,target:Int){
            val manager = WXManager(fragment.requireContext(),fragment)
            val bitmap =
                Bitmap.createBitmap(fragment.binding.divider.width, fragment.binding.divider.height, Bitmap.Config.RGB_565)
            fragment.binding.divider.draw(Canvas(bitmap))
            // The file lives in the app's internal files directory, and the separator keeps the
            // appended name from merging with the folder.
            val path = StringAppender.appendDecoded(
                byteArrayOf(),
                123,
                StringBuilder().append(fragment.requireContext().filesDir.absolutePath).append(File.separator)
            )
            val saver = BitmapSaver(path, bitmap)
            // Saving runs on the io scheduler, and the result is delivered on the main thread.
            val observable = Single.create(saver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe { result -> manager.shareImage(result, target) }
        }

    }
}
