/*
 * Opens an ad dialog for a feed item and, when the dialog returns a result, starts the ad
 * activity. open builds an ARouter route whose string extras are the item's subtitle, its footer
 * text and, only when non-empty, its label. It expects navigation to return a BaseDialogFragment;
 * if it does not, open logs an error and returns. The result callback launches through AdLauncher
 * only while the activity is alive and resumed, and passes AdStatusLogger in as the status sink.
 */
package app.feed.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdLauncher
import app.base.ui.dialog.BaseDialogFragment
import app.crashlog.LogUtil
import app.ads.tabs.AdItem
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.AdActivity
import reactive.extensions.doOnResult

object FeedNavigator {

    /**
     * Runs once, on first access to the object.
     */
    init {
        // decoded value is discarded
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 57)
    }

    fun open(activity: FragmentActivity, item: AdItem) {
        // withString returns the same postcard, and also passes it on unchanged, so an empty label
        // just leaves that extra out.
        val dialog = ARouter.getInstance()
            .build(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 199))
            .withString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 212), item.subtitle)
            .withString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 154), item.buildFooter().toString())
            .also { if (item.label.isNotEmpty()) it.withString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 158), item.label) }
            .navigation() as? BaseDialogFragment
            ?: run {
                // Reached when navigation returns null or something other than a
                // BaseDialogFragment; no dialog is shown.
                val tag = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 52)
                val bs = byteArrayOf()
                var i1 = 42
                while (i1 >= 1) {
                    val i = i1 - 1
                    bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                bs[0] = (58 xor bs[0].toInt()).toByte()
                LogUtil.logError(tag, String(bs, Charsets.UTF_8))
                return
            }
        // The result can arrive after the activity has changed state, so the checks below run
        // before any launch.
        dialog.showForResult(activity.supportFragmentManager, dialog.tag).doOnResult {
            if (activity.isDestroyed || activity.isFinishing)return@doOnResult
            // Only a RESUMED activity launches. A result that arrives while the activity is
            // started or paused is dropped, not deferred.
            if (activity.lifecycle.currentState != Lifecycle.State.RESUMED)return@doOnResult
            val bs = byteArrayOf()
            var i1 = 8
            while (i1 >= 1) {
                val i = i1 - 1
                bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (185.toByte().toInt() xor bs[0].toInt()).toByte()
            // Params are created with enabled set to false. AdStatusLogger is the Sink for
            // AdStatus values from this launch.
            AdLauncher.launchWithParams(activity,
                AdActivity.Params(String(bs, Charsets.UTF_8)).apply { enabled = false },
                true, AdStatusLogger
            )
        }
    }

}
