package app.ui.page.state

/** Request handed along an interceptor chain: its name and whether it still runs. */
class PageState(
    @JvmField var name: String = "",
    @JvmField var enabled: Boolean = true,
)
