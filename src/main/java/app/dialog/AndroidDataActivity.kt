/*
 * Shows a dialog-styled screen whose text view displays decoded content, with one decoded phrase
 * enlarged, colored and bolded. onCreate sets the window background and layout, closes the screen
 * on a tap of the root layout, then builds a SpannableString and styles the first occurrence of
 * the phrase. Styling happens only when the decoded color parses to a nonzero value and the phrase
 * is found.
 */
package app.dialog

import android.graphics.Typeface
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.text.helpers.StringHelpers
import base.common.text.codec.strings.StringDecoder
import base.res.dialog.R
import com.alibaba.android.arouter.facade.annotation.Route
import secure.strings.TextDecoder

/**
 * Registers the activity with ARouter under this path so it can be opened by route.
 */
@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow()?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener { view ->
            finish()
        }
        val textView: TextView = findViewById(R.id.desc)
        val content :String =  StringDecoder.decode(byteArrayOf(),45)
        val highlight : String = StringDecoder.decode(byteArrayOf(),5)
        val colorText : String =   TextDecoder.decodeString(byteArrayOf(),26)
            val color : Int = Color.parseColor(colorText)
            val spannable : SpannableString = SpannableString(content)
            // A parsed value of 0, fully transparent black, skips every span and leaves plain
            // text.
            if(color != 0) {
                // Only the first match is styled; for content "pay XYZ now" and highlight "XYZ",
                // start is 4 and end is 7.
                val start : Int = content.indexOf(highlight)
                if(start >= 0) {
                    val end : Int = start + highlight.length
                      val sizeStart : Int = start
                     // The true flag makes 22 a dip size, and exclusive bounds keep text inserted
                     // at either edge out of the span.
                     spannable.setSpan(
                        AbsoluteSizeSpan(22, true),
                        sizeStart,
                           end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val colorStart : Int = start
                    StringHelpers.setForegroundColorSpan(
                        color,
                        spannable,
                        colorStart,
                            end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val styleStart : Int = start
                    StringHelpers.setStyleSpan(Typeface.BOLD, spannable, styleStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.setText(spannable)
    }
}
