package app.common.clean

import androidx.lifecycle.MutableLiveData

/** Results the clean-up side hands to the pages. */
object BusCollection {
    /** Bytes of cache the phone can free, as last measured by [CleanStatusLoader]. */
    val cleanCollection = MutableLiveData<Long>()
}
