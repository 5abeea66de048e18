// Stand-in for the DP content SDK's card-event hub: it hands each posted event to its listeners.
package app.dp.core.impl.module.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardManager {
    private static final CardManager INSTANCE = new CardManager();
    public final List<CardEventListener> listeners = new CopyOnWriteArrayList<>();

    public static CardManager getInstance() {
        return INSTANCE;
    }

    public void addCardListener(CardEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void post(BaseRecord record) {
        for (CardEventListener listener : listeners) listener.onCardEvent(record);
    }
}
