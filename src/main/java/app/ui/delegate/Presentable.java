/*
 * Marker interface with no members, bounding the view type presenters accept.
 */
package app.ui.delegate;

public interface Presentable {
}
