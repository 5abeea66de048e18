package app.ads.tabs;

import app.common.ui.base.host.component.HostComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PageModule extends ListComparator {
    public Provider<PhraseViewModel> activityProvider;
    public Provider<NewsFeedListFragment.ViewModelFactory> entryInjector;
    public Provider<String> nameSource;
    public Provider<HostComponent> pageSource;
    public Provider<Presentation.Presenter> resultProvider;

    public PageModule(ConfigEntry configEntry, CleanSelection cleanSelection, PageModule$Access access) {
        PageNameProvider pageNameProvider = new PageNameProvider(configEntry);
        this.nameSource = pageNameProvider;
        Provider selectionListener = new SelectionListener(pageNameProvider);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // scoped providers are wrapped in DoubleCheck so each value is created only once
        this.activityProvider = !(selectionListener instanceof DoubleCheck) ? new DoubleCheck(selectionListener) : selectionListener;
        CleanupWorkerFactory cleanupWorkerFactory = CleanupWorkerFactory.InstanceHolder.INSTANCE;
        Provider entryProvider = new EntryProvider(cleanSelection, cleanupWorkerFactory);
        if (!(entryProvider instanceof DoubleCheck)) {
            entryProvider = new DoubleCheck(entryProvider);
        }
        this.resultProvider = entryProvider;
        BaseFeedViewHolder componentProvider = new BaseFeedViewHolder(configEntry);
        this.pageSource = componentProvider;
        Provider<PhraseViewModel> viewModelProvider = this.activityProvider;
        Provider bundleFactory = new BundleFactory((Provider) viewModelProvider, entryProvider, componentProvider);
        this.entryInjector = !(bundleFactory instanceof DoubleCheck) ? new DoubleCheck(bundleFactory) : bundleFactory;
    }

    @Override
    public void onAction(NewsFeedListFragment newsFeedListFragment) {
        newsFeedListFragment.viewModelFactory = this.entryInjector.get();
        newsFeedListFragment.presenter = this.resultProvider.get();
    }
}
