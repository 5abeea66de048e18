package sdk.feature.ads.popup.args

/** Posted on the EventBus when a popup page closes. */
class PopupCloseEvent
