// Stand-in for the DP content SDK's draw-page guide view (the swipe-up hint over the first video): a plain hint box.
package app.core.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class VideoPreloader {
    public final TextView guideView;
    public Object listener;

    public VideoPreloader(Context context) {
        guideView = new TextView(context);
        guideView.setText("Guide");
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void attach(boolean show, ViewGroup parent) {
        if (show && parent != null) {
            parent.addView(guideView);
        }
    }
}
