/*
 * Click handler that saves the typed text as the hot-news widget's query, asks AppWidgetUpdater to
 * update the widgets and closes the activity.
 */
package app.news.hot;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.hotnews.widget.AppWidgetUpdater;

public final class SaveWidgetClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public SaveWidgetClickListener(final HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The text is stored as typed without going through submitInput, and the activity finishes
        // unconditionally.
        final String query = activity.getBinding().inputEdit.getText().toString();
        HotWidgetProvider.Companion.setQuery(query);
        AppWidgetUpdater.INSTANCE.update();
        activity.finish();
    }
}
