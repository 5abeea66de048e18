/*
 * Returns the presenter from the wrapped provider after checking that the CleanFragment holder and
 * the presenter are both non-null. In ResultModule it wraps EmptyValidator and is cached by
 * DoubleCheck, so these checks run only on its first get.
 */
package app.ads.tabs;

import java.util.Objects;

import javax.inject.Provider;

public final class ValidatedProvider implements Provider {
    public final Provider<AdCallbacks.AdViewCallbacks> entryProvider;
    public final CleanFragment holder;

    public ValidatedProvider(CleanFragment cleanFragment, Provider<AdCallbacks.AdViewCallbacks> presenterProvider) {
        this.holder = cleanFragment;
        this.entryProvider = presenterProvider;
    }

    @Override
    public Object get() {
        CleanFragment holder = this.holder;
        AdCallbacks.AdViewCallbacks presenter = this.entryProvider.get();
        Objects.requireNonNull(holder);
        // A null presenter throws here, so callers never receive null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(presenter,
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 211));
        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 63);
        return presenter;
    }
}
