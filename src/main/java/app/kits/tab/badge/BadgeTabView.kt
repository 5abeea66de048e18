/*
 * A tab item view that keeps its title, icon and badge state in fields and shows them through a
 * data-binding layout. The layout is inflated again on every attach, and onAttachedToWindow
 * replays the stored values into it. Setters called before the first attach only record their
 * value; after that they also update the bound views. The number badge and the dot badge never
 * show together.
 */
package app.kits.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.kits.ui.tabs.KitsR
import app.kits.ui.tabs.databinding.KitsItemTabBinding
import app.tabs.ui.item.TabDimens
import androidx.databinding.DataBindingUtil

class BadgeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr), Badgeable {

    // Only available once the view has been attached and the layout inflated
    lateinit var binding: KitsItemTabBinding
    var mName: CharSequence = ""
    var mResId: Int = 0
    var mBadgeShow: Boolean = false
    var mBadgeNumber: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the layout from an earlier attach so views do not pile up when the view is
        // re-attached.
        removeAllViews()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), KitsR.kits_item_tab, this, true) as KitsItemTabBinding
        binding.apply {
            if (TabDimens.defaultTextSize >= 0f) {
                titleText.textSize = TabDimens.defaultTextSize
            }
            if (TabDimens.bottomTextResId != 0) {
                val stateList = ContextCompat.getColorStateList(context, TabDimens.bottomTextResId)
                titleText.setTextColor(stateList)
            }
            titleText.typeface = Typeface.DEFAULT
            iconView.setImageResource(mResId)
            titleText.text = mName
            // The inner root copies this view's selected state at attach time, so state-list
            // colours match.
            root.isSelected = isSelected
        }
        // A positive count wins over the dot flag. For example, mBadgeNumber 3 with mBadgeShow
        // true shows "3" and no dot.
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The binding stays initialized after unbind, so setters still write to it while detached.
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        this.mBadgeNumber = number
        // Before the first attach there is no binding, so the count is only stored for
        // onAttachedToWindow.
        if (!::binding.isInitialized) return
        binding.apply {
            badgeDot.visibility = GONE
            if (number > 0) {
                badgeTextView.visibility = VISIBLE
                badgeTextView.text = number.toString()
            } else {
                badgeTextView.visibility = GONE
            }
        }
    }

    override fun setBadge(showDot: Boolean) {
        this.mBadgeShow = showDot
        // Clearing the count makes a later re-attach show the dot instead of an old number.
        this.mBadgeNumber = 0
        if (!::binding.isInitialized) return
        binding.apply {
            badgeTextView.visibility = GONE
            if (showDot) {
                badgeDot.visibility = VISIBLE
            } else {
                badgeDot.visibility = GONE
            }
        }
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) return
        binding.titleText.text = text
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.iconView.setImageResource(resId)
    }
}
