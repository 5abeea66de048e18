// Stand-in for the ad SDK's event tracker (events with parameters, and plain reports).
package sdk.feature.ads.track

object DrawFeedFragment {

    fun launch(event: String, params: Map<String, String>) {
    }

    fun report(event: String) {
    }
}
