package app.ads.tabs

/** The feed page as its [PageLoader] drives it. */
interface AdViewCallbacks {

    /** A refresh has started. */
    fun showLoading()

    /** A refresh has delivered its first page. */
    fun onRefresh()

    /** A refresh has failed and nothing is shown. */
    fun onError()
}
