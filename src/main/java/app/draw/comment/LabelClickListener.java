/*
 * Handles a tap on a video's label: when the owner is bound, it reports a label-click event tagged
 * with the item's ids, source and server category, then passes the item's label URL to
 * DPBrowserActivity.
 */
package app.draw.comment;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

import java.util.Map;

import api.event.EventBuilder;
import app.draw.model.LabelInfo;
import app.draw.model.VideoItem;

/**
 * 标签点击：上报点击事件并打开标签链接
 */
public class LabelClickListener implements View.OnClickListener {
    public final LikeViewBundle owner;

    public LabelClickListener(LikeViewBundle target) {
        this.owner = target;
    }

    @Override
    public void onClick(View v) {
        if (owner.isBound()) {
            DrawLogger logger = owner.logger;
            VideoItem item = owner.videoItem;
            // A bound owner without a video item builds no event; category, scene and common
            // params come from the owner's logger.
            if (item != null) {
                String category = logger.category;
                String scene = logger.scene;
                Map<String, Object> commonParams = logger.commonParams;
                EventBuilder event = new EventBuilder(category,
                        "ringtong_label_click", scene, commonParams);
                event.putString("category_server", item.categoryServer);
                event.putLong("group_id", item.groupId);
                event.putLong("item_id", item.itemId);
                event.putInt("group_source", item.groupSource);
                event.report();
            }
        }
        if (owner.isBound()) {
            LabelInfo label =
                    owner.videoItem
                            .labelInfo;
            // Items without label info pass nothing on.
            if (label != null) {
                DPBrowserActivity.ooOoOO0(label.url);
            }
        }
    }
}
