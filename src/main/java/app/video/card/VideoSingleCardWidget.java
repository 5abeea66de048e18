/*
 * Wraps one video item as a single-card element: it builds its card view lazily, answers title,
 * author, comment count and publish time from the item, and reports a show event. At construction
 * it registers a listener on the shared ImageFilterGroup. Records from that group replace the item
 * and rebind the view if it exists. destroy drops the AdDataStore entry for the params and
 * unregisters the listener.
 */
package app.video.card;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import app.ui.delegate.AbstractDPElement;
import app.sdk.data.serial.model.base.BaseRecord;
import app.event.bus.CardEventListener;
import app.event.bus.ImageFilterGroup;
import app.data.store.AdDataStore;
import app.sdk.data.serial.model.media.VideoItem;
import app.base.context.AppContext;
import app.log.report.EventParams;
import records.Pair2;
import records.Wrapper;

public class VideoSingleCardWidget extends AbstractDPElement {
    public int cardType = 0;

    public VideoItem item;
    public DPWidgetVideoSingleCardParams params;
    public String source;

    public CardView2 cardView;

    public VideoSingleCardWidget(int cardType, VideoItem item, DPWidgetVideoSingleCardParams params, String source) {
        this.cardType = cardType;
        this.item = item;
        this.params = params;
        this.source = source;
        // Field initializers run before this body, so eventListener is already set when it is
        // registered.
        ImageFilterGroup.getInstance().addListener(eventListener);
    }

    @Override
    public View getView() {
        // The view is built once and reused; later item changes reach it through bind in the
        // listener below.
        if (cardView == null) {
            CardView2 view = new CardView2(AppContext.CONTEXT);
            view.bind(cardType, item, params, source);
            cardView = view;
        }
        return cardView;
    }

    @Override
    public void reportShow() {
        // Card type 0 reports as video_pop, any other type as video_single_card.
        EventParams.report(cardType == 0 ? "video_pop" : "video_single_card", params.mComponentPosition, params.mScene, item, null);
    }

    @Override
    public String getTitle() {
        return item == null ? "" : item.title;
    }

    @Override
    public String getUserName() {
        return item == null || item.author == null ? "" : item.author.name;
    }

    @Override
    public int getCommentCount() {
        return item == null ? 0 : item.commentCount;
    }

    @Override
    public long getPublishTime() {
        // publishTime is multiplied by 1000, so 1700 becomes 1700000, giving milliseconds from
        // seconds.
        return item == null ? 0 : item.publishTime * 1000L;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdDataStore.getInstance().remove(params.hashCode());
        }
        ImageFilterGroup bus = ImageFilterGroup.getInstance();
        try {
            // Removal goes straight to the bus's listener collection; any throwable is swallowed
            // so destroy still completes.
            bus.listeners.remove(eventListener);
        } catch (Throwable e) {
            // unregistering is best effort
        }
    }

    // Rebinds the card when its video item is replaced or updated elsewhere.
    public CardEventListener eventListener = new CardEventListener() {
        @Override
        public void onEvent(BaseRecord rcd) {
            // A Pair2 holds the old and new item; only a card whose current item has the old id is
            // updated.
            if (rcd instanceof Pair2) {
                Pair2 pair = (Pair2) rcd;
                VideoItem oldItem = pair.first;
                VideoItem newItem = pair.second;
                if (oldItem == null) {
                    return;
                }
                // A card that was built without an item or already cleared matches nothing.
                if (item != null && oldItem.id == item.id) {
                    item = newItem;
                    if (cardView == null) {
                        return;
                    }
                    if (item == null) {
                        // A null replacement leaves the card with no item and rebinds it with no
                        // source.
                        cardView.bind(cardType, null, params, null);
                    } else {
                        cardView.bind(cardType, item, params, item.eventParams);
                    }
                }
            } else if (rcd instanceof Wrapper) {
                Wrapper wrapper = (Wrapper) rcd;
                // A Wrapper replaces the item without any id check, provided it carries an item.
                if (wrapper.item != null) {
                    item = wrapper.item;
                    if (cardView != null) {
                        cardView.bind(cardType, item, params, item.eventParams);
                    }
                }
            }
        }
    };
}
