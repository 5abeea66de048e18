/*
 * Returns the holder's nameSource string through a raw Provider, reading the field on each get; a
 * null field makes get throw NullPointerException instead of returning null.
 */
package app.ads.tabs;

import java.util.Objects;

import javax.inject.Provider;

public final class NameProvider implements Provider {
    public final CleanupViewHolder holder;

    public NameProvider(CleanupViewHolder cleanupViewHolder) {
        this.holder = cleanupViewHolder;
    }

    @Override
    public Object get() {
        String nameSource = this.holder.nameSource;
        Objects.requireNonNull(nameSource, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 62));
        return nameSource;
    }
}
