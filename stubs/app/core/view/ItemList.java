// Stand-in for the DP content SDK's list of draw-page items.
package app.core.view;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<Object> items = new ArrayList<>();

    public int getCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
