// Stand-in for the DP content SDK's list item holder base: one data item bound into a recycled view.
package app.sdk.dp.internal.core.holder;

import android.view.View;

public abstract class BaseHolder<T> {
    public T data;

    public BaseHolder(T data) {
        this.data = data;
    }

    public abstract void bind(ViewHolder holder);

    public abstract int getLayoutId();

    public void adjustSize(View itemView) {
    }

    public void unbind(ViewHolder holder) {
    }
}
