/*
 * Does the same nameSource lookup as NameProvider but is typed Provider<String>. It reads the
 * field again on every get and throws NullPointerException when it is null.
 */
package app.ads.tabs;

import java.util.Objects;

import javax.inject.Provider;

public final class PageNameProvider implements Provider<String> {
    public final CleanupViewHolder holder;

    public PageNameProvider(CleanupViewHolder configEntry) {
        this.holder = configEntry;
    }

    @Override
    public String get() {
        String nameSource = this.holder.nameSource;
        Objects.requireNonNull(nameSource, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 6));
        return nameSource;
    }
}
