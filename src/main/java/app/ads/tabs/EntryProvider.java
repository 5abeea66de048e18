/*
 * Passes on the presenter from the wrapped provider after two null checks, one on the
 * CleanSelection holder and one on the presenter itself. The holder is only checked, never used to
 * build the result.
 */
package app.ads.tabs;

import java.util.Objects;

import javax.inject.Provider;

public final class EntryProvider implements Provider<AdCallbacks.AdViewCallbacks> {
    public final Provider<AdCallbacks.AdViewCallbacks> bundleProvider;
    public final CleanSelection holder;

    public EntryProvider(CleanSelection cleanSelection, Provider<AdCallbacks.AdViewCallbacks> workerProvider) {
        this.holder = cleanSelection;
        this.bundleProvider = workerProvider;
    }

    @Override
    public AdCallbacks.AdViewCallbacks get() {
        CleanSelection holder = this.holder;
        AdCallbacks.AdViewCallbacks worker = this.bundleProvider.get();
        Objects.requireNonNull(holder);
        // Throws if the worker provider handed back null, so get never returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(worker,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 94));
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 131);
        return worker;
    }
}
