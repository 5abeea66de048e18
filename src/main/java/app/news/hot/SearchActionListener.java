/*
 * Editor action handler that treats the keyboard's search key like the close button, submitting
 * the input and finishing only if submission succeeds.
 */
package app.news.hot;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public SearchActionListener(final HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.submitInput()) {
                activity.finish();
            }
            // The search action is reported as handled even when submission fails, so the editor
            // skips its default handling; every other action returns false.
            handled = true;
        }
        return handled;
    }
}
