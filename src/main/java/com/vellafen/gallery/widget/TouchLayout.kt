/*
 * Logs touch events on a LinearLayout and consumes the whole gesture. Down, move, up, cancel and
 * outside actions each write a log line and return true, so the layout keeps getting the rest of
 * the gesture. Move events also log the touch position. Any other action goes to the default
 * LinearLayout handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class TouchLayout : LinearLayout {
    /**
     * Only the two-argument constructor exists, so the view can be built only with an
     * AttributeSet, as when inflated from layout XML.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which matches no branch and falls through to else.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 233),
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 57)
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // These coordinates are relative to this view's top-left corner, not to the
                // screen.
                val x = event!!.x
                val y = event!!.y
                Log.d(
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 133),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 28) +
                            x + o0oOOoOO.oo0OOoo(byteArrayOf(), 187) + y
                )
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 246),
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 83)
                )
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 94),
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 107)
                )
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 29),
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 245)
                )
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        // Returning true for ACTION_DOWN is what makes later move and up events reach this view;
        // returning false there would end delivery for the gesture.
        return true
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
