/*
 * Supplies the Android Context of the holder's host component through a raw Provider, and throws
 * NullPointerException if getContext returns null. It also keeps a shared static key string that
 * any thread may replace.
 */
package app.ads.tabs;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class AppHolder implements Provider {
    public final CleanupViewHolder holder;

    /** The key the list page set last. */
    public static volatile String key;

    /**
     * A plain write; because the field is volatile, other threads reading key see the newest value
     * without locking, and each call overwrites the last.
     */
    public static void setKey(String value) {
        key = value;
    }

    public AppHolder(CleanupViewHolder cleanupViewHolder) {
        this.holder = cleanupViewHolder;
    }

    @Override
    public Object get() {
        Context context = this.holder.component.getContext();
        Objects.requireNonNull(context, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(new byte[]{}, 87));
        return context;
    }
}
