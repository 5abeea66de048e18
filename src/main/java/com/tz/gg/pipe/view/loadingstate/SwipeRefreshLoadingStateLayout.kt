/*
 * A SwipeRefreshLayout that inflates two extra state views, one for "empty" and one for "error",
 * from styleable layout resources, fills in their icon and text from attributes, and turns clicks
 * on them into reload or retry calls on an OnReloadingListener. When those views are children of
 * this layout, onMeasure and onLayout let the parent pass run first and then re-measure them
 * within the padded area and place them centered horizontally below the top padding. Each
 * setRefreshing call hides both state views, except while onRestoreInstanceState runs, where the
 * restoringState flag skips that.
 */
package com.tz.gg.pipe.view.loadingstate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import core.pipe.res.ids.PipeAttr
import app.deeplink2.PipeR
import core.pipe.res.ids.PipeStyleable
import core.common.base.ui.view.ext.ViewExt
import widget.loading.listener.OnReloadingListener

class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {

    var emptyView: StateViewHolder
    var errorView: StateViewHolder
    /**
     * True only inside onRestoreInstanceState, so the setRefreshing call made there leaves the
     * state views as they are.
     */
    private var restoringState = false

    var onReloadingListener: OnReloadingListener? = null

    /**
     * One listener serves both roots: a click on the empty root calls onReload, a click on the
     * error root calls onRetry, and any other view or a null listener does nothing.
     */
    private val reloadClickListener = OnClickListener { v: View ->
        when (v) {
            emptyView.root -> {
                onReloadingListener?.onReload()
            }
            errorView.root -> {
                onReloadingListener?.onRetry()
            }
        }
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The default style comes from the loadingStateStyle theme attribute; both layouts fall
        // back to the same default layout, but each is inflated separately, so the two holders
        // never share a view.
        val a = context.obtainStyledAttributes(
            attrs,
            PipeStyleable.SwipeRefreshLoadingStateLayout,
            PipeAttr.loadingStateStyle,
            0
        )
        val emptyLayoutRes = a.getResourceId(
            PipeStyleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
            PipeR.sls__layout_state_view
        )
        val errorLayoutRes = a.getResourceId(
            PipeStyleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
            PipeR.sls__layout_state_view
        )

        val layoutInflater = LayoutInflater.from(context)

        // Inflated against this layout so its XML layout params are built, but not attached here.
        val emptyLayout = layoutInflater.inflate(emptyLayoutRes, this, false)
        emptyView = StateViewHolder(emptyLayout)

        val errorLayout = layoutInflater.inflate(errorLayoutRes, this, false)
        errorView = StateViewHolder(errorLayout)

        emptyView.root.setOnClickListener(reloadClickListener)
        errorView.root.setOnClickListener(reloadClickListener)

        // A resource id of 0 means the attribute is unset, so the layout's own icon stays; the
        // same goes for null or empty text. The icon and text views are null when the layout lacks
        // those ids, and the safe calls then skip them.
        val emptyImage = a.getResourceId(PipeStyleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (emptyImage != 0) {
            emptyView.icon?.setImageResource(emptyImage)
        }
        val emptyText = a.getText(PipeStyleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!emptyText.isNullOrEmpty()) {
            emptyView.text?.text = emptyText
        }
        val errorImage = a.getResourceId(PipeStyleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorImage != 0) {
            errorView.icon?.setImageResource(errorImage)
        }
        val errorText = a.getText(PipeStyleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!errorText.isNullOrEmpty()) {
            errorView.text?.text = errorText
        }
        a.recycle()

        // Turns off state saving for this view itself and when the parent dispatches saves.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        // Both state views start hidden.
        refreshStateViews()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only StateLayoutParams are accepted, so other params are wrapped by
        // generateLayoutParams(p); onLayout relies on this when it casts to StateLayoutParams.
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) {
            StateLayoutParams(p)
        } else {
            p
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val w = measuredWidth
        val h = measuredHeight

        val count = childCount
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            // State views are centered horizontally and placed below the top padding
            if (child == emptyView.root || child == errorView.root) {
                val lp = child.layoutParams as StateLayoutParams
                val cw = child.measuredWidth
                val ch = child.measuredHeight

                // Centering uses the full measured width, padding included, and the margins are
                // added after it. For example, w = 1080 and cw = 600 give 240, while a child wider
                // than w starts at 0.
                val childLeft =
                    if (w - cw <= 0) 0 else (w - cw) / 2
                val childTop = paddingTop

                child.layout(
                    childLeft + lp.leftMargin,
                    childTop + lp.topMargin,
                    childLeft + lp.leftMargin + cw,
                    childTop + lp.topMargin + ch
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = childCount
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            if (child == emptyView.root || child == errorView.root) {
                val lp: LayoutParams = child.layoutParams

                // MATCH_PARENT gets an exact size, and any other width gets at most the padded
                // size. For example, measuredWidth 1080 with 16 + 16 padding gives 1048.
                val childWidthSpec = when (lp.width) {
                    LayoutParams.MATCH_PARENT -> MeasureSpec.EXACTLY
                    else -> MeasureSpec.AT_MOST
                }
                val childHeightSpec = when (lp.height) {
                    LayoutParams.MATCH_PARENT -> MeasureSpec.EXACTLY
                    else -> MeasureSpec.AT_MOST
                }

                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        childWidthSpec
                    ),
                    MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        childHeightSpec
                    )
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The refreshing value is read before super runs and set again after it, so the value in
        // effect before the restore remains afterwards.
        val isRefreshing = isRefreshing
        super.onRestoreInstanceState(state)
        setRefreshing(isRefreshing)
        restoringState = false
    }

    fun refreshStateViews() {
        ViewExt.hide(emptyView.root)
        ViewExt.hide(errorView.root)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Both state views are hidden after every change, whether refreshing turns on or off.
        super.setRefreshing(refreshing)
        if (!restoringState) {
            refreshStateViews()
        }
    }

    class StateViewHolder(val root: View) {
        var text: TextView? = root.findViewById(android.R.id.text1)
        var icon: ImageView? = root.findViewById(android.R.id.icon)
    }

    /**
     * Extends MarginLayoutParams so that onLayout can read the margins of the state views.
     */
    class StateLayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
