/*
 * Click handler for a HotInputActivity that submits the typed input and closes the activity only
 * when submitInput reports success, otherwise leaving it open.
 */
package app.news.hot;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public CloseClickListener(final HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.submitInput()) {
            activity.finish();
        }
    }
}
