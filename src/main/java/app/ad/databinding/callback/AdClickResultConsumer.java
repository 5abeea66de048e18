/*
 * Receives the boolean result of a web news launch, logs it, and then starts the binder's tab item
 * through the lazily held tab lifecycle, if there is one.
 */
package app.ad.databinding.callback;

import app.logging.core.DpLogger;
import app.image.request.LogLevel;
import app.tabs.fragment.model.TabLifecycle;
import app.media.model2.Sink;
import support.text.StringDecoder;

public final class AdClickResultConsumer implements Sink {
    public final BitmapHelper.NewsItemBinder binder;

    public AdClickResultConsumer(BitmapHelper.NewsItemBinder newsItemBinder) {
        this.binder = newsItemBinder;
    }

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        BitmapHelper.NewsItemBinder newsItemBinder = this.binder;
        // A null result is still logged, and string concatenation prints it as "null".
        Boolean result = (Boolean) obj;
        DpLogger.info(LogLevel.INFO, StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 215) + result);
        // The lazy store may hold no lifecycle; then only the log entry is written.
        TabLifecycle tabLifecycle = (TabLifecycle) newsItemBinder.lazyStore.getValue();
        if (tabLifecycle != null) {
            tabLifecycle.startTab(newsItemBinder.context, newsItemBinder.item);
        }
    }
}
