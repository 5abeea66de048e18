/*
 * Holds the lifecycle owner and the guide now showing; guide stays null until something assigns
 * it.
 */
package app.drametia.guide

import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.guide.Guide

/** The page that shows the quavilor guide; keeps the guide on screen so it can be dismissed later. */
class QuavilorGuideController(val lifecycleOwner: LifecycleOwner) {
    var guide: Guide? = null
}
