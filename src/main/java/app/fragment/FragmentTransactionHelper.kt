/*
 * Wraps one FragmentTransaction that begins at construction. replace, add and remove queue
 * operations and return this for chaining, and a single commit ends the transaction.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction begun on [manager]; [transition] sets its transition style. */
class FragmentTransactionHelper(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var transition: Int = 0
        set(value) {
            field = value
            // The value is applied at once to the open transaction, so set it before committing.
            transaction.setTransition(value)
        }

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransactionHelper {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun add(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransactionHelper {
        transaction.add(containerViewId, fragment, tag)
        return this
    }

    fun remove(fragment: Fragment): FragmentTransactionHelper {
        transaction.remove(fragment)
        return this
    }

    /**
     * commit throws if the host's state is already saved, while commitAllowingStateLoss skips that
     * check. A transaction commits only once, so call one of them once per helper.
     */
    fun commit(): Int = transaction.commit()

    fun commitAllowingStateLoss(): Int = transaction.commitAllowingStateLoss()
}
