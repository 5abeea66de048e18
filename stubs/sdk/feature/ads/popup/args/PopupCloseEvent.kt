// Stand-in for the ad SDK's event posted when a popup page closes.
package sdk.feature.ads.popup.args

class PopupCloseEvent
