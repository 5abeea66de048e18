/*
 * Builds a new NewsFeedListFragment.ViewModelFactory on every get, pulling the page source,
 * presenter and host component from its three providers in that order. Both modules wrap it in
 * DoubleCheck, so there only the first result is kept.
 */
package app.ads.tabs;

import app.common.ui.base.host.component.HostComponent;

import javax.inject.Provider;

public final class BundleFactory implements Provider {
    public final Provider<HostComponent> entryProvider;
    public final Provider<NetworkModule.PageApi> nameProvider;
    public final Provider<AdCallbacks.AdViewCallbacks> pageProvider;

    /**
     * Field names do not match the parameters: sourceProvider is stored in nameProvider,
     * presenterProvider in pageProvider and componentProvider in entryProvider.
     */
    public BundleFactory(Provider<NetworkModule.PageApi> sourceProvider, Provider<AdCallbacks.AdViewCallbacks> presenterProvider, Provider<HostComponent> componentProvider) {
        this.nameProvider = sourceProvider;
        this.pageProvider = presenterProvider;
        this.entryProvider = componentProvider;
    }

    @Override
    public Object get() {
        return new NewsFeedListFragment.ViewModelFactory(this.nameProvider.get(), this.pageProvider.get(), this.entryProvider.get());
    }
}
