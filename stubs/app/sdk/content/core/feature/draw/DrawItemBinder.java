// Stand-in for the DP content SDK's draw-video item binder (its item callback).
package app.sdk.content.core.feature.draw;

import android.view.View;

public class DrawItemBinder {
    public interface ItemCallback {
        void onLongClick(View itemView, DrawVideoHolder.Feed feed);
    }
}
