// Stand-in for the DP content SDK's video single-card view: a plain frame that shows the item's title.
package app.video.card;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import app.sdk.data.serial.model.media.VideoItem;

public class CardView2 extends FrameLayout {
    public static class Tracker {
        public void reportActivate(String scene) {
        }
    }

    public int cardType;
    public VideoItem item;
    public DPWidgetVideoSingleCardParams params;
    public String source;
    public Tracker tracker = new Tracker();
    private final TextView titleView;

    public CardView2(Context context) {
        super(context);
        titleView = new TextView(context);
        addView(titleView);
        setOnClickListener(new CardClickListener(this));
    }

    public void bind(int cardType, VideoItem item, DPWidgetVideoSingleCardParams params, String source) {
        this.cardType = cardType;
        this.item = item;
        this.params = params;
        this.source = source;
        titleView.setText(item == null ? "" : item.title);
    }

    public static void dismiss(CardView2 view) {
        view.setVisibility(View.GONE);
    }
}
