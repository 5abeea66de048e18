// Stand-in for the DP content SDK's banner view: a plain frame that shows the item's title and opens it on click.
package ui.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import app.sdk.data.serial.model.media.VideoItem;

public class LotteryStateHolder extends FrameLayout {
    public VideoItem item;
    public DPWidgetBannerParams params;
    public String scene;
    private final TextView titleView;

    public LotteryStateHolder(Context context) {
        super(context);
        titleView = new TextView(context);
        addView(titleView);
        setOnClickListener(new BannerClickListener(this));
    }

    public void bind(VideoItem item, DPWidgetBannerParams params, String scene) {
        this.item = item;
        this.params = params;
        this.scene = scene;
        titleView.setText(item == null ? "" : item.title);
    }

    public static void onItemClick(LotteryStateHolder holder) {
    }
}
