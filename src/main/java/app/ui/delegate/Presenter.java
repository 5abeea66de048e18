/*
 * Contract for presenters: attach receives the view, detach releases it.
 */
package app.ui.delegate;

public interface Presenter<T extends Presentable> {

    void detach();

    void attach(T t);
}
