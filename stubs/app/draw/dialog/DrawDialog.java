// Stand-in for the DP content SDK's draw-video "more" dialog: a plain dialog with the channel and item options.
package app.draw.dialog;

import android.app.Activity;
import android.app.Dialog;

public class DrawDialog extends Dialog {
    public Listener listener;
    public boolean channelOptionEnabled;
    public boolean itemOptionEnabled;

    public DrawDialog(Activity activity) {
        super(activity);
    }

    public void setChannelOptionEnabled(boolean enabled) {
        channelOptionEnabled = enabled;
    }

    public void setItemOptionEnabled(boolean enabled) {
        itemOptionEnabled = enabled;
    }

    public interface Listener {
        void onOption(int option);
    }
}
