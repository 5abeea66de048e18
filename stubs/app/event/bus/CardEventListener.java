// Stand-in for the DP content SDK's event-bus listener.
package app.event.bus;

import app.sdk.data.serial.model.base.BaseRecord;

public interface CardEventListener {
    void onEvent(BaseRecord record);
}
