/*
 * Callback receiving updated grid data with its type and ad flags.
 */
package app.grid.items;

import java.util.List;

import app.ui.delegate.Presentable;

public interface GridItemsListener extends Presentable {
    void onItemsUpdated(int type, boolean isAd, boolean adEnable, List data);
}
