/*
 * Returns the holder's host component through a raw Provider, reading the field on every get and
 * throwing NullPointerException if it is null. It mirrors BaseFeedViewHolder except for the raw
 * type.
 */
package app.ads.tabs;

import app.common.ui.base.host.component.HostComponent;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
    public final CleanupViewHolder holder;

    public RepositoryProvider(CleanupViewHolder cleanupViewHolder) {
        this.holder = cleanupViewHolder;
    }

    @Override
    public Object get() {
        HostComponent component = this.holder.component;
        Objects.requireNonNull(component, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 180));
        return component;
    }
}
