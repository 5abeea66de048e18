/*
 * Vertical, one-page-at-a-time list layout: a PagerSnapHelper bound when the RecyclerView attaches
 * snaps scrolling to whole pages, and once scrolling goes idle the snapped child's adapter
 * position is sent to pageListener with a flag for the last item. The same attach step registers a
 * child attach listener built around this manager. Both scroll overrides store their requested
 * delta in lastScrollDelta.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.wallpaper.detail.popup.PagerCallback
import app.wallpaper.detail.popup.PagerSnapListener

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Description: 垂直向上的滑动方式
 */
class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    /**
     * Set only in onAttachedToWindow and null before that.
     */
    private var recyclerView: RecyclerView? = null

    var pageListener: PagerCallback? = null// 分页回调

    /**
     * 屏幕滚动偏移量
     */
    var lastScrollDelta = 0

    /**
     * 子 View 挂载监听
     */
    private val attachListener = PagerSnapListener(this)

    private var snapHelper: PagerSnapHelper

    init {
        snapHelper = PagerSnapHelper()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            // 滑动停止
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position = getPosition(it) //当前View位置
                    pageListener?.let {
                        // Reports only when exactly one child is laid out, so a single full page
                        // is on screen; if two pages are partly visible, nothing fires. Example:
                        // with 5 items and snapped position 4, the call is onPageChanged(4, true).
                        if (childCount == 1)
                            it.onPageChanged(position, position == itemCount - 1)
                    }
                }
            }
            // 滑动中
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position = getPosition(it) //当前View位置
                }
            }
            // 惯性滑动中
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position = getPosition(it) //当前View位置
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Records dx even though this manager lays out vertically.
        lastScrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Stores the requested dy, not the distance the base scroll actually consumed.
        lastScrollDelta = dy
        // Returns 0, consuming no vertical scroll, if the orientation has been switched to
        // horizontal.
        return if (orientation == HORIZONTAL) {
            0
        } else {
            super.scrollVerticallyBy(dy, recycler, state)
        }
    }

}
