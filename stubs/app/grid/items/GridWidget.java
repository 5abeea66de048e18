// Stand-in for the DP content SDK's grid widget: its cell click handler.
package app.grid.items;

import android.view.View;

public class GridWidget {
    public interface ItemClickHandler {
        void onItemClick(View view, int position);
    }
}
