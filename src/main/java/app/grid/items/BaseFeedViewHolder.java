package app.grid.items;

/** Video cell of the list card style; it lays out and binds as the grid video cell does. */
public class BaseFeedViewHolder extends VideoGridItem {
}
