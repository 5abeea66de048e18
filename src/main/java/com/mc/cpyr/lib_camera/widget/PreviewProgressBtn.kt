/*
 * Progress bar with a label and a play icon. Construction inflates the layout, applies the default
 * label and maximum from XML and shows a full bar. After that, setProgress updates the bar and the
 * percentage label, and setContentText replaces the label.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.R
import app.ui.databinding.ProgressBaseBinding
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class PreviewProgressBtn(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private var binding: ProgressBaseBinding

    private var defaultContent: String = ""

    private var maxProgress: Int = 100

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.preview_view_progress_btn, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        defaultContent = typedArray.getString(R.styleable.PreviewProgressBtn_progress_default_content) ?: o0oOOoOO.oo0OOoo(byteArrayOf(), 8)
        // setProgress adds a percent sign whatever this maximum is.
        maxProgress = typedArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        typedArray.recycle()
        binding.tvContent.text = defaultContent
        binding.progressBar.max = maxProgress
        // Primary and secondary progress both start at the maximum, so the bar is drawn full until
        // setProgress is called.
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    fun setContentText(content: String) {
        binding.tvContent.text = content
    }

    /**
     * Returns the label currently shown, which can differ from defaultContent after setContentText
     * or setProgress.
     */
    fun getDefaultContent(): String {
        return binding.tvContent.text.toString()
    }

    fun setPlayImgVisible(isShow: Boolean) {
        if (isShow) binding.ivPlay.visibility = VISIBLE else binding.ivPlay.visibility = INVISIBLE
    }

    fun setProgress(progress: Int) {
        binding.tvContent.text = o0oOOoOO.oo0OOoo(byteArrayOf(), 243) + progress + "%"
        binding.progressBar.progress = progress
    }

}
