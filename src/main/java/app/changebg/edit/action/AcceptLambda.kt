/*
 * Both properties read outer's activity on every access, so activity and host are always the same
 * object.
 */
package app.changebg.edit.action

import kr.galberia.BackgroundEditActivity

/** The ad dialog's accept step of [ShowFragmentLambda]: the edit page the save then works on. */
class AcceptLambda(val outer: ShowFragmentLambda) {
    val activity: BackgroundEditActivity get() = outer.activity

    val host: BackgroundEditActivity get() = outer.activity
}
