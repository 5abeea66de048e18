/*
 * Defers showing the guide by posting it to the anchor view's message queue.
 */
package app.drametia.guide

class GuideSetupAction(val host: GuideShowLambda) : Function0<Unit> {
    override fun invoke() {
        host.anchorView.post(ShowGuideAction(host.host, host.activity, host.anchorView))
    }
}
