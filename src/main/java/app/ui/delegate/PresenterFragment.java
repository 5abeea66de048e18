/*
 * Builds its presenter through createPresenter when attachPresenter runs and attaches itself as
 * the view. onDetach detaches the presenter after the superclass step, and a null presenter fails
 * at attach.
 */
package app.ui.delegate;

public abstract class PresenterFragment<P extends Presenter> extends BaseFragmentHost implements Presentable {
    public P presenter;

    public abstract P createPresenter();

    @Override
    public void attachPresenter() {
        presenter = createPresenter();
        presenter.attach(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
