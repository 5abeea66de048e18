// Stand-in for the DP content SDK's event-bus listener, under the name the banner code uses.
package sdk.feed.video.widget.core.bus;

public interface CardEventListener extends app.event.bus.CardEventListener {
}
