package app.ads.tabs;

import app.common.ui.base.host.component.HostComponent;

import javax.inject.Provider;

public final class BundleFactory implements Provider {
    public final Provider<HostComponent> entryProvider;
    public final Provider<Repository.Source> nameProvider;
    public final Provider<Presentation.Presenter> pageProvider;

    public BundleFactory(Provider<Repository.Source> sourceProvider, Provider<Presentation.Presenter> presenterProvider, Provider<HostComponent> componentProvider) {
        this.nameProvider = sourceProvider;
        this.pageProvider = presenterProvider;
        this.entryProvider = componentProvider;
    }

    @Override
    public Object get() {
        return new NewsFeedListFragment.ViewModelFactory(this.nameProvider.get(), this.pageProvider.get(), this.entryProvider.get());
    }
}
