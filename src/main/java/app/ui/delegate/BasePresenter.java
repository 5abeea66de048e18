/*
 * Keeps the attached view in a public field, which detach resets to null.
 */
package app.ui.delegate;

public abstract class BasePresenter<T extends Presentable> implements Presenter<T> {
    public T view;

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void attach(T t) {
        view = t;
    }
}
