/*
 * Wires the providers that feed a NewsFeedListFragment. The holder's name string feeds a cached
 * SelectionListener page source, and a cached EntryProvider over the CleanupWorkerFactory
 * singleton gives the presenter. A cached BundleFactory then joins that page source, the same
 * presenter provider and the host component into the view model factory. onAction copies the
 * cached factory and presenter into the fragment's fields.
 */
package app.ads.tabs;

import app.common.ui.base.host.component.HostComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PageModule extends ListComparator {
    public Provider<NetworkModule.PageApi> activityProvider;
    public Provider<NewsFeedListFragment.ViewModelFactory> entryInjector;
    public Provider<String> nameSource;
    public Provider<HostComponent> pageSource;
    public Provider<AdCallbacks.AdViewCallbacks> resultProvider;

    public PageModule(CleanupViewHolder configEntry, CleanSelection cleanSelection, PageModule$Access access) {
        PageNameProvider pageNameProvider = new PageNameProvider(configEntry);
        this.nameSource = pageNameProvider;
        Provider selectionListener = new SelectionListener(pageNameProvider);
        // scoped providers are wrapped in DoubleCheck so each value is created only once
        this.activityProvider = DoubleCheck.provider(selectionListener);
        CleanupWorkerFactory cleanupWorkerFactory = CleanupWorkerFactory.InstanceHolder.INSTANCE;
        Provider entryProvider = new EntryProvider(cleanSelection, cleanupWorkerFactory);
        entryProvider = DoubleCheck.provider(entryProvider);
        this.resultProvider = entryProvider;
        BaseFeedViewHolder componentProvider = new BaseFeedViewHolder(configEntry);
        this.pageSource = componentProvider;
        // activityProvider must already hold the cached wrapper at this point, so the factory
        // shares the page source instance instead of building its own.
        Provider<NetworkModule.PageApi> viewModelProvider = this.activityProvider;
        Provider bundleFactory = new BundleFactory((Provider) viewModelProvider, entryProvider, componentProvider);
        this.entryInjector = DoubleCheck.provider(bundleFactory);
    }

    @Override
    public void onAction(NewsFeedListFragment newsFeedListFragment) {
        // Both providers are cached, so every fragment passed here gets the same factory and
        // presenter instances.
        newsFeedListFragment.viewModelFactory = this.entryInjector.get();
        newsFeedListFragment.presenter = this.resultProvider.get();
    }
}
