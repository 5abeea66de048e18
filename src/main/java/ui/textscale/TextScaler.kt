/*
 * Scales the text of TextViews under a root view by a float taken from the player view model's
 * speed LiveData. attach records each TextView's size once and applies the current value at once.
 * It also registers an attach listener, which subscribes scaleObserver to the LiveData while the
 * root is attached and removes it on detach. Each change multiplies the recorded sizes, not the
 * current ones, and reports to the optional Listener.
 */
package ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.player.viewmodel.PlayerViewModel
import java.lang.ref.WeakReference

class TextScaler {

    /**
     * Holds the original sizes in pixels, keyed by view and kept in insertion order, so updates
     * run in traversal order.
     */
    val textSizes: LinkedHashMap<View, Float> = LinkedHashMap()

    var listener: Listener? = null

    var scale: Float = 1f

    val scaleObserver: Observer<Float> = object : Observer<Float> {
        override fun onChanged(value: Float) {
            // scale starts at 1f, so a first value of 1f changes no view and fires no listener
            // calls.
            if (value == scale) return
            scale = value
            textSizes.forEach { (view, size) ->
                if (view is TextView) {
                    // For example, a recorded 30px at scale 1.5 becomes 45px, and a later scale of
                    // 1 restores 30px because the stored base is never overwritten.
                    val newSize: Float = size * scale
                    // Unit 0 is pixels, which matches the pixel value that textSize returned when
                    // the size was recorded.
                    view.setTextSize(0, newSize)
                    listener?.onTextSizeChanged(view, newSize)
                }
            }
            listener?.onScaleChanged()
        }
    }

    /**
     * Counts top-level recordTextSizes calls; attach records only while this is zero, so sizes are
     * captured on the first attach only.
     */
    var depth: Int = 0

    var attachListener: AttachListener? = null

    /**
     * Records the text sizes, applies the current scale and attaches the listener.
     */
    fun attach(rootView: View) {
        if (depth <= 0) {
            recordTextSizes(rootView, false)
        }

        val viewModel: PlayerViewModel = PlayerViewModel.getInstance()
        val scaleLiveData: LiveData<Float> = viewModel.getSpeed()
        val currentScale: Float = scaleLiveData.getValue() ?: 1f // Default to 1f if null
        // Applying the value before subscribing updates the views even if no attach event follows.
        scaleObserver.onChanged(currentScale)

        val wrappedView: View? = attachListener?.viewRef?.get()
        // A new listener is made when none exists, its view has been collected, or the root has
        // changed.
        if (wrappedView != rootView) {
            val newAttachListener: AttachListener = AttachListener(rootView)
            attachListener = newAttachListener
            rootView.addOnAttachStateChangeListener(newAttachListener)
            // An already attached view sends no attach event, so the subscription is started here.
            if (rootView.isAttachedToWindow) {
                newAttachListener.onViewAttachedToWindow(rootView)
            }
        }
    }

    fun recordTextSizes(view: View, isRecursive: Boolean) {
        if (!isRecursive) {
            depth++
        }

        // Children of a ViewGroup are walked recursively, and only TextViews that are not groups
        // are recorded.
        if (view is ViewGroup) {
            val childCount: Int = view.childCount
            for (i: Int in 0 until childCount) {
                val child: View = view.getChildAt(i)
                recordTextSizes(child, true)
            }
        } else if (view is TextView) {
            val size: Float = view.textSize
            val id: Int = view.id
            textSizes[view] = size
        }
    }

    interface Listener {
        fun onScaleChanged()
        fun onTextSizeChanged(textView: TextView?, textSize: Float)
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef: WeakReference<View> = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            val context: Context = view.getContext()
            // Uses the context itself if it is a FragmentActivity, otherwise checks one
            // ContextWrapper level down, and falls back to null.
            val lifecycleOwner: LifecycleOwner? = when (context) {
                is FragmentActivity -> context
                is ContextWrapper -> {
                    val baseContext: Context = context.baseContext
                    baseContext as? FragmentActivity
                }

                else -> null
            }

            if (lifecycleOwner != null) {
                val viewModel: PlayerViewModel = PlayerViewModel.getInstance()
                viewModel.getSpeed().observe(lifecycleOwner, scaleObserver)
            } else {
                val viewModel: PlayerViewModel = PlayerViewModel.getInstance()
                viewModel.getSpeed().observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            val viewModel: PlayerViewModel = PlayerViewModel.getInstance()
            viewModel.getSpeed().removeObserver(scaleObserver)
        }
    }
}
