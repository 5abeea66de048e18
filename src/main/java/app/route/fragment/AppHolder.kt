/*
 * Global holder for a fragment factory that takes an Int and FragmentArgs; it stays null until
 * something assigns it.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import io.reactivex.rxjava3.functions.BiFunction

object AppHolder {
    class FragmentArgs(
        val config: AppConfig?,
        val isFirst: Boolean,
        val isSecond: Boolean
    ) {
        /**
         * The only argument that can change after construction.
         */
        var flag:Boolean=false
    }

    @JvmField
    var factory: BiFunction<Int, FragmentArgs, Fragment>? = null
}
