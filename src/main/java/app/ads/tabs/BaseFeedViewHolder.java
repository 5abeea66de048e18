/*
 * Hands out the host component stored on the holder, reading the field again on each get, and
 * throws NullPointerException rather than returning null when it is unset.
 */
package app.ads.tabs;

import app.common.ui.base.host.component.HostComponent;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseFeedViewHolder implements Provider<HostComponent> {
    public final CleanupViewHolder holder;

    public BaseFeedViewHolder(CleanupViewHolder configEntry) {
        this.holder = configEntry;
    }

    @Override
    public HostComponent get() {
        HostComponent component = this.holder.component;
        Objects.requireNonNull(component, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 234));
        return component;
    }
}
