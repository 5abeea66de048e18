// Stand-in for the DP content SDK's grid cell type: says which data it takes, makes and binds its view.
package app.sdk.core.content.feed.adapter;

public abstract class GridItemBase {
    public abstract boolean isForItem(Object data, int pos);

    public abstract Object createView();

    public abstract void bindView(CleanupViewHolder holder, Object data, int pos);
}
