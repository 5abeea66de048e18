package app.ad.databinding.callback;

import app.core.common.feed.log.DpLogger;
import app.core.common.feed.tab.TabConstants;
import app.tabs.fragment.model.TabLifecycle;
import app.media.model2.Sink;
import support.text.StringDecoder;

public final class AdClickResultConsumer implements Sink {
    public final NewsRepository.NewsItemBinder binder;

    public AdClickResultConsumer(NewsRepository.NewsItemBinder newsItemBinder) {
        this.binder = newsItemBinder;
    }

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        NewsRepository.NewsItemBinder newsItemBinder = this.binder;
        Boolean result = (Boolean) obj;
        // 4 marks the fourth argument as left at its default
        DpLogger.info(TabConstants.TAG, StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 215) + result, null, 4, null);
        TabLifecycle tabLifecycle = (TabLifecycle) newsItemBinder.lazyStore.getValue();
        if (tabLifecycle != null) {
            tabLifecycle.refresh(newsItemBinder.context, newsItemBinder.item);
        }
    }
}
