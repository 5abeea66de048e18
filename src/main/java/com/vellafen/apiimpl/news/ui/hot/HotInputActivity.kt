/*
 * Shows a full-screen input screen, pre-filled with a URL taken from the launching intent, and
 * passes a non-empty entry on to WebNewsActivity. The setup in initParams finishes every other
 * tracked activity and posts ShowKeyboardTask after 500 ms. It then hides both action bars and
 * lets the window draw under the status bar and display cutout. initData attaches the save,
 * editor-action and close listeners, and each one is given this activity as its argument.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.common.text.codec.impl.StringDecoder
import app.autosize.lifecycle.ActivityTracker
import app.sdk.base.log.impl.DpLogger
import app.autosize.lifecycle.base.SimpleViewModel
import app.autosize.lifecycle.base.binding.BaseBindingActivity
import app.sdk.feature.news.R
import app.ad.databinding.InputViews
import app.news.hot.CloseClickListener
import app.news.hot.SaveWidgetClickListener
import app.news.hot.SearchActionListener
import app.news.hot.ShowKeyboardTask
import app.sdk.feature.news.util.UrlUtils
import com.qq.e.base.IBase
import shared.text.TextDecoder
import news.webview.WebNewsActivity

class HotInputActivity : BaseBindingActivity<InputViews, SimpleViewModel>(), IBase {

    override fun createViewModel(): SimpleViewModel {
        return ViewModelProvider(this).get(SimpleViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun initData() {
        binding.saveButton.setOnClickListener(SaveWidgetClickListener(this))
        binding.inputEdit.setOnEditorActionListener(SearchActionListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun bindEvents() {
    }

    /**
     * Handler() binds to the looper of the thread that builds the activity, so tasks posted from
     * initParams run on that thread.
     */
    val handler: Handler = Handler()

    override fun initParams(bundle: Bundle?) {
        // Close every other open activity
        ActivityTracker.instance.aliveActivities.forEach {
            // The identity check skips this instance, so only the other activities in the
            // tracker's list are finished.
            if (this != it) it.finish()
        }
        // ShowKeyboardTask gets this activity and runs once, 500 ms later, through the handler
        // above.
        handler.postDelayed(ShowKeyboardTask(this), 500)
        this.actionBar?.hide()
        // Either action bar may be null, and the safe calls then skip it, so whichever bar exists
        // is hidden.
        this.supportActionBar?.hide()
        this.window.run {

            statusBarColor = Color.TRANSPARENT

            // Together with the transparent status bar, content is laid out behind the status bar
            // while insets stay stable.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
            // cutout handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

                // Assigning the attributes back is what applies the changed params to the window.
                attributes = lp
            }
        }


        // A null intent or a missing extra both give an empty string, so the edit box then starts
        // empty.
        val url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 194)) ?: ""

        DpLogger.info(
            TextDecoder.decode(byteArrayOf(), 124),
            StringDecoder.decode(byteArrayOf(), 148) + url
        )

        binding.inputEdit.setText(url)
        // Moves the cursor to the end of the pre-filled text, for example to position 0 when the
        // text is empty.
        binding.inputEdit.setSelection(binding.inputEdit.text?.length ?: 0)
    }

    /**
     * Returns true only when trimOrNull yields a non-null, non-empty value; otherwise it shows a
     * toast and returns false. On success the raw text is passed along with the trimmed value.
     */
    fun submitInput(): Boolean {
        val input = binding.inputEdit.text.toString()
        return UrlUtils.trimOrNull(input).let { inputUrl ->
            if (inputUrl.isNullOrEmpty()) {
                Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 152), Toast.LENGTH_SHORT).show()
                false
            } else {
                WebNewsActivity.Launcher.startActivity(this, input, inputUrl, 2, null)
                true
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Decoded once when the class loads; the value is not kept
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }
}
