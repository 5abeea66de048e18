/*
 * Shows a fragment in a container view through one committed transaction. It first logs the
 * request twice through AppStorageConfig. A fragment that is already added is shown; otherwise it
 * is added, with no tag when the tag is empty.
 */
package app.files.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.text.StringDecoder
import app.text.codec.StringCodec

object FragmentNavigator {

    init {
        StringDecoder.decodeString(byteArrayOf(), 16)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) {
        AppStorageConfig.info(
            StringCodec.decode(byteArrayOf(), 83),
            StringCodec.decode(byteArrayOf(), 195) + fragment + StringDecoder.decodeString(byteArrayOf(), 117) + containerViewId
        )
        AppStorageConfig.info(
            StringDecoder.decodeString(byteArrayOf(), 80),
            StringCodec.decode(byteArrayOf(), 190) + fragment + StringDecoder.decodeString(byteArrayOf(), 5) + containerViewId
        )
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The added fragment is only shown and not added again, because adding the same instance
        // twice throws.
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else if (tag.length == 0) {
            fragmentTransaction.add(containerViewId, fragment, null)
        } else {
            fragmentTransaction.add(containerViewId, fragment, tag)
        }
        // commit() runs later on the main thread and throws if the host has already saved its
        // state.
        fragmentTransaction.commit()
    }
}
