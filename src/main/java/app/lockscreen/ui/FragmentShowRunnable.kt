/*
 * Replaces the activity's root content view with a new news feed fragment, using custom enter and
 * exit animations and a tag produced by StringDecoder.
 */
package app.lockscreen.ui

import app.lockscreen.LockScreenActivity
import app.lockscreen.feed.NewsFeedFragment
import app.text.decode.StringDecoder
import app.ui.R

class FragmentShowRunnable(@JvmField val activity: LockScreenActivity) : Runnable {

    override fun run() {
        activity.supportFragmentManager.apply {
            beginTransaction().apply {
                setCustomAnimations(R.anim.fragment_replace_in_anim, R.anim.fragment_replace_out_anim)
                replace(android.R.id.content, NewsFeedFragment(), StringDecoder.decode(byteArrayOf(), 230))
                // commit() schedules the transaction rather than running it at once, and it throws
                // if the activity has already saved its state.
                commit()
            }
        }
    }
}
