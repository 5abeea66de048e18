package app.tracking.optout

import android.content.Context

interface OptOutChannel {
    fun isOptedIn(context: Context): Boolean

    fun updateOptOut(context: Context, optOut: Boolean): Boolean
}
