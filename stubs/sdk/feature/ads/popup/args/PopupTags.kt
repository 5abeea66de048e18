// Stand-in for the ad SDK's popup content tags.
package sdk.feature.ads.popup.args

object PopupTags {
    const val TAG = "tag"
}
