/*
 * Sets the fragment itself as its binding's lifecycle owner when the frame callback fires.
 */
package app.base.event

import android.view.Choreographer

class BindingFrameCallback(val fragment: BaseBindingFragment<*>) :
    Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
