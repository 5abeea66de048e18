/*
 * Callback that receives the new Offset2D whenever an offset changes.
 */
package app.render.params;

public interface OffsetListener {
    void onOffsetChanged(Offset2D offset);
}
