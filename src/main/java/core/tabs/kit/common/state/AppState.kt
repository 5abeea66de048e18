package core.tabs.kit.common.state

/** Whether the app runs in restricted mode, where tabs marked hidden are left out. */
object AppState {
    @JvmStatic
    var restricted: Boolean = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted
}
