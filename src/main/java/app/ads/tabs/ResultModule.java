/*
 * Wires the providers for a NewsFeedListFragment the same way PageModule does, but from a
 * CleanupViewHolder and a CleanFragment. The holder's name, context and title feed an
 * AppConfigFactory that is cached as contextProvider. The name also feeds an EmptyValidator, which
 * ValidatedProvider checks and caches as the presenter. A cached BundleFactory joins
 * contextProvider, that presenter provider and the host component into the view model factory, and
 * onAction copies the cached factory and presenter into the fragment.
 */
package app.ads.tabs;

import android.content.Context;

import app.ads.tabs.MessageSink;
import ad.cpu.feed.AppConfigFactory;
import app.common.ui.base.host.component.HostComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResultModule extends BaseActionHandler {
    public Provider<MessageSink> contextProvider;
    public Provider<Context> entryInjector;
    public Provider<String> labelProvider;
    public Provider<String> nameProvider;
    public Provider<AdCallbacks.AdViewCallbacks> pageInjector;
    public Provider<AdCallbacks.AdViewCallbacks> presenterProvider;
    public Provider<NewsFeedListFragment.ViewModelFactory> titleProvider;
    public Provider<HostComponent> validatedInjector;

    public ResultModule(CleanupViewHolder cleanupViewHolder, CleanFragment cleanFragment, ResultModule$Access access) {
        NameProvider nameProvider = new NameProvider(cleanupViewHolder);
        this.nameProvider = nameProvider;
        AppHolder appHolder = new AppHolder(cleanupViewHolder);
        this.entryInjector = appHolder;
        TitleValidator titleValidator = new TitleValidator(cleanupViewHolder);
        this.labelProvider = titleValidator;
        // The three providers handed in are not cached, so each get on them reads the holder
        // again.
        Provider validationProvider = new AppConfigFactory(nameProvider, appHolder, titleValidator);
        // scoped providers are wrapped in DoubleCheck so each value is created only once
        this.contextProvider = DoubleCheck.provider(validationProvider);
        Provider<String> nameSource = this.nameProvider;
        EmptyValidator emptyValidator = new EmptyValidator(nameSource);
        this.pageInjector = emptyValidator;
        Provider validatedProvider = new ValidatedProvider(cleanFragment, emptyValidator);
        validatedProvider = DoubleCheck.provider(validatedProvider);
        this.presenterProvider = validatedProvider;
        RepositoryProvider repositoryProvider = new RepositoryProvider(cleanupViewHolder);
        this.validatedInjector = repositoryProvider;
        Provider<MessageSink> messageSinkProvider = this.contextProvider;
        // The raw cast lets the cached Provider<MessageSink> fill BundleFactory's
        // Provider<NetworkModule.PageApi> slot, so no compile-time check ties the AppConfigFactory
        // result to that type.
        Provider bundleFactory = new BundleFactory((Provider) messageSinkProvider, validatedProvider, repositoryProvider);
        this.titleProvider = DoubleCheck.provider(bundleFactory);
    }

    @Override
    public void onAction(NewsFeedListFragment newsFeedListFragment) {
        // Both providers are cached, so every call injects the same two instances.
        newsFeedListFragment.viewModelFactory = this.titleProvider.get();
        newsFeedListFragment.presenter = this.presenterProvider.get();
    }
}
