/*
 * One INSTANCE is shared by every caller, and the listener holds no state.
 */
package app.drametia.guide

import android.view.View

/** A tap on the dimmed area outside the target: swallowed, the guide stays. */
class GuideCloseClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        @JvmField
        val INSTANCE = GuideCloseClickListener()
    }
}
