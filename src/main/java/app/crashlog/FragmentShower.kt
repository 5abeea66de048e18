/*
 * Makes a given fragment visible in a container with one fragment transaction, after logging the
 * fragment and the container id twice. If the fragment is already added it is only shown.
 * Otherwise it is added to the container, without a tag when the given tag is empty.
 */
package app.crashlog

import android.util.Log
import androidx.fragment.app.Fragment
import app.common.text.codec.lookup.ByteStringLookup
import androidx.fragment.app.FragmentManager
import support.text.StringDecoder

object FragmentShower {

    init {
        ByteStringLookup.decode(byteArrayOf(), 118)
    }

    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 107),
            ByteStringLookup.decode(byteArrayOf(), 56) + fragment + StringDecoder.decode(byteArrayOf(), 37) + containerId
        )
        Log.i(
            ByteStringLookup.decode(byteArrayOf(), 107),
            ByteStringLookup.decode(byteArrayOf(), 105) + fragment + ByteStringLookup.decode(byteArrayOf(), 96) + containerId
        )
        val transactionHelper = fragmentManager.beginTransaction()
        // An added fragment only needs un-hiding, because FragmentManager rejects adding the same
        // fragment a second time.
        if (fragment.isAdded) {
            transactionHelper.show(fragment)
        } else {
            if (tag.isEmpty()) {
                transactionHelper.add(containerId, fragment, null)
            } else {
                transactionHelper.add(containerId, fragment, tag)
            }
        }
        // commit runs the transaction later, not right away, and throws if it is called after the
        // host's state has been saved.
        transactionHelper.commit()
    }
}
