package app.grid.items;

/** Ad cell of the list card style; it lays out and binds as the grid ad cell does. */
public class AppHolder extends AdGridItem {
}
