// Stand-in for the DP content SDK's event bus: keeps listeners and hands them posted records.
package app.event.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.data.serial.model.base.BaseRecord;

public class ImageFilterGroup {
    public final List<CardEventListener> listeners = new CopyOnWriteArrayList<>();

    public static ImageFilterGroup getInstance() {
        return sdk.feed.video.widget.core.bus.ImageFilterGroup.getInstance();
    }

    public void addListener(CardEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(BaseRecord record) {
        for (CardEventListener listener : listeners) {
            listener.onEvent(record);
        }
    }
}
