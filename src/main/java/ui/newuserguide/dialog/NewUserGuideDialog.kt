/*
 * Shows a new-user guide dialog that cannot be dismissed by touching outside it or pressing back,
 * and that promotes one face effect picked at random. When the activity is created, it reads the
 * current face type from the arguments and picks one of four indices other than that type's
 * ordinal. It then shows the matching image and texts. Closing reports -2 through
 * finishWithResult, while the guide button reports the picked index; both then dismiss the dialog.
 */
package ui.newuserguide.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.download.cache.LogUtils
import app.storage.mmkv.SettingsHelper
import com.app.camera.magic.R
import com.app.camera.magic.databinding.GuildBinding
import com.base.lib.ui.dialog.BaseDialogFragment
import com.core.view.ext.setDebouncedClickAction
import com.mc.cpyr.lib_camera.FaceType
import com.protect.text.codec.impl.TextDecoder
import org.strings.StringCipher

class NewUserGuideDialog : BaseDialogFragment() {
    // 弹窗页面
    lateinit var binding: GuildBinding

    // 当前选中的选项
    var selectedFaceType: String = ""
    
    companion object {
        init {
            // 解码结果未被使用
            StringCipher.decrypt(byteArrayOf(), 119)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = GuildBinding.inflate(inflater, parent, false)
        return binding
    }


    /**
     * The height follows the layout's content instead of a fixed size.
     */
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Uses the dialog created by the base class, so it is called from onActivityCreated, when
     * dialog is available; with a null dialog each call is skipped.
     */
    fun setDialogConfig() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }


    /**
     * Returning true for the back key consumes it on every event action, so back never closes the
     * dialog; other keys pass through.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDialogConfig()
        arguments?.let {
            selectedFaceType = it.getString(StringCipher.decrypt(byteArrayOf(), 124), "")
            LogUtils.getInstance().i(TextDecoder.decode(byteArrayOf(), 78) + selectedFaceType)
        }
        // find yields null when no value matches, and any exception also becomes null, so for
        // example "" ends as BACK_CHILDHOOD.
        var faceType = try {
            val typeString = selectedFaceType
            FaceType.values().find { it.value == typeString }
        } catch (e: Exception) {
            null
        } ?: FaceType.BACK_CHILDHOOD

        LogUtils.getInstance().i(StringCipher.decrypt(byteArrayOf(), 9) + faceType.ordinal)

        // Removing the current ordinal keeps the guide from promoting what the user already has:
        // ordinal 1 leaves 0, 2 or 3. At least three candidates always remain, so random() never
        // sees an empty list.
        val whichRandom = listOf(0, 1, 2, 3)
        val random = whichRandom.filter {
            it != faceType.ordinal
        }.random()

        LogUtils.getInstance().i(StringCipher.decrypt(byteArrayOf(), 132) + random)


        // Each index sets its own image, title, subtitle and face type; index 1 maps to
        // BACK_CHILDHOOD.
        when (random) {
            0 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.tipsTitle.text = TextDecoder.decode(byteArrayOf(), 12)
                binding.tipsSubtitle.text = StringCipher.decrypt(byteArrayOf(), 63)
                faceType = FaceType.AGE_CHANGE
            }
            1 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.tipsTitle.text = StringCipher.decrypt(byteArrayOf(), 143)
                binding.tipsSubtitle.text = TextDecoder.decode(byteArrayOf(), 196)
                faceType = FaceType.BACK_CHILDHOOD
            }
            2 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.tipsTitle.text = TextDecoder.decode(byteArrayOf(), 228)
                binding.tipsSubtitle.text = StringCipher.decrypt(byteArrayOf(), 144)
                faceType = FaceType.CARTOON
            }
            3 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.tipsTitle.text = StringCipher.decrypt(byteArrayOf(), 247)
                binding.tipsSubtitle.text = StringCipher.decrypt(byteArrayOf(), 158)
                faceType = FaceType.SWAP_GENDER
            }
        }

        // 关闭按钮
        binding.closeButton.setOnClickListener {
            // The tip is recorded before reporting -2, which cannot collide with the indices 0 to
            // 3.
            SettingsHelper.showSixthTip()
            finishWithResult(-2)
            // 关闭弹窗
            dismissAllowingStateLoss()

        }
        binding.guildButton.setDebouncedClickAction {
            // Reports the picked index, always between 0 and 3.
            finishWithResult(random)

            dismissAllowingStateLoss()
        }
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }




}
