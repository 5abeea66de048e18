// Stand-in for the DP content SDK's card-event listener.
package app.dp.core.impl.module.event;

public interface CardEventListener {
    void onCardEvent(BaseRecord record);
}
