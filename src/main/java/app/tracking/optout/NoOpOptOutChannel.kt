package app.tracking.optout

import android.content.Context

class NoOpOptOutChannel : OptOutChannel {
    override fun isOptedIn(context: Context): Boolean {
        return false
    }

    override fun updateOptOut(context: Context, optOut: Boolean): Boolean {
        return false
    }
}
