package app.receiver2

/** The widgets' click target: the actions their PendingIntents carry, handled as [app.receiver.ActionReceiver] does. */
class ActionReceiver : app.receiver.ActionReceiver() {
    companion object {
        const val lookupAction = "app.receiver2.action.LOOKUP"
        const val scenesAction = "app.receiver2.action.SCENES"
        const val bringToFrontAction = "app.receiver2.action.BRING_TO_FRONT"
    }
}
