// Stand-in for the DP content SDK's grid cell view holder (view lookup and setters by id).
package app.sdk.core.content.feed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CleanupViewHolder extends RecyclerView.ViewHolder {
    public CleanupViewHolder(View itemView) {
        super(itemView);
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View v = findView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public void loadImage(int id, String url, int width, int height) {
        View v = findView(id);
        if (v != null) {
            v.setTag(url);
        }
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View v = findView(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }
}
