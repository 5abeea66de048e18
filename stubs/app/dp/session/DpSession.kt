// Stand-in for the DP content SDK's sign-in session: there is no sign-in here, so no session holds a key.
package app.dp.session

class DpSession {
    /** The key the SDK signed in with; none here. */
    var sdkKey: String? = null

    companion object {
        @JvmField
        val current = DpSession()
    }
}
