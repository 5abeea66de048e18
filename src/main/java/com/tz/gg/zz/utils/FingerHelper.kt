/*
 * Overlays a Lottie finger animation on a target view inside a container, sized in dp and placed
 * relative to the target using window coordinates. The helper carries the asset folder, animation
 * file and repeat flag, and it remembers the last animation view it created. The instance
 * showFinger forwards to the static one, and removeFromParent detaches a view from its ViewGroup
 * parent.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView

class FingerHelper (var imageFolder: String, var animationFile: String, var repeat: Boolean, private val lifecycleOwner: LifecycleOwner): DefaultLifecycleObserver {

    /**
     * Every showFinger call overwrites this, so it holds only the latest view.
     */
    private var animationView : LottieAnimationView? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }


    fun removeFromParent(view: View?) {
        if (view != null) {
            view.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
        }
    }

    fun showFinger(container: ViewGroup, view: View, offsetX: Int = 0, offsetY: Int = 0, size: Float = 60f): View =
        showFinger(this, container, view, offsetX, offsetY, size)

    companion object{
        @JvmStatic
        fun showFinger(helper: FingerHelper, container: ViewGroup,view: View,offsetX:Int = 0, offsetY:Int = 0, size: Float = 60f): View {
            val loc1 = IntArray(2)
            val loc2 = IntArray(2)
            container.getLocationInWindow(loc1) // 获取父控件的位置
            view.getLocationInWindow(loc2) // 获取目标控件的位置
            // 创建新的View作为手指动画
            val context = container.context
            val newView = LottieAnimationView(context).apply {
                setImageAssetsFolder(helper.imageFolder)
                setAnimation(helper.animationFile)
                // -1 loops forever. When repeat is false, the default count plays the animation
                // once.
                if (helper.repeat) repeatCount = -1
                playAnimation()
            }

            helper.animationView = newView

            // 将新的View添加到容器中
            val width = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val heightPx = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            //移动到目标位置
            helper.animationView!!.x = loc2[0].toFloat() - loc1[0] + view.width / 2 + offsetX
            // Centers the animation vertically on the target: a 100 px target with a 180 px
            // animation gives -40 plus offsetY.
            helper.animationView!!.y = loc2[1].toFloat() - loc1[1] + (view.height - heightPx)/2 + offsetY
            val params = ViewGroup.LayoutParams(width, heightPx)
            container.addView(helper.animationView, params)
            return helper.animationView!!
        }


    }
}
