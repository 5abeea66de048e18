/*
 * Callback that decides whether a host may attach a view factory owner or swap an old one for a
 * new one.
 */
package app.ad.session.host

import app.ad.sdk.core.session.view.ViewFactory

public interface AdHostCallback {
    public fun canReplace(
        host: AdHost,
        oldOwner: ViewFactory?,
        newOwner: ViewFactory?
    ): Boolean

    public fun canAttach(host: AdHost, owner: ViewFactory?): Boolean

    public fun close()
}
