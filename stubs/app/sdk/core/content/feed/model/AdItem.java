// Stand-in for the DP content SDK's grid feed entry that holds an ad slot.
package app.sdk.core.content.feed.model;

public class AdItem {
}
