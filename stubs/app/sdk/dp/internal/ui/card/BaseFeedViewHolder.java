// Stand-in for the DP content SDK's holder of one live card view.
package app.sdk.dp.internal.ui.card;

import android.view.View;

public class BaseFeedViewHolder {
    public final View view;

    public BaseFeedViewHolder(View view) {
        this.view = view;
    }
}
