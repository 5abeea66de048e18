/*
 * Builds a GridItemsProvider against a real RecyclerView and checks what it creates for two card
 * styles. Style 1 makes grid holders. The video cell fills its text views from a VideoItem, and
 * its close button reports the position and clicked view to the listener. The ad cell's frame
 * holds one child even after binding twice. Style 2 makes only list holders, wired to the
 * RecyclerView and AdSlot passed in.
 */
package app.grid.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.core.content.feed.ad.AdSlot;
import app.sdk.core.content.feed.adapter.CleanupViewHolder;
import app.sdk.core.content.feed.model.AdItem;
import app.sdk.core.content.feed.model.VideoItem;
import app.sdk.core.content.feed.utils.AppContext;

@RunWith(RobolectricTestRunner.class)
public class GridItemsProviderTest {

    /**
     * Implements both click interfaces with one onItemClick, so the same object fits wherever
     * either is expected. position starts at -1 so a missing click can't pass for position 0.
     */
    static class Clicks implements GridItemsProvider.ItemClickListener, GridWidget.ItemClickHandler {
        View view;
        int position = -1;

        @Override
        public void onItemClick(View view, int position) {
            this.view = view;
            this.position = position;
        }
    }

    @Test
    public void gridCellsBindVideoAndAdAndReportCloseClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.context = activity.getApplicationContext();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        Clicks clicks = new Clicks();
        DPWidgetGridParams params = new DPWidgetGridParams();
        // Card style 1 selects the grid holders; the second test uses 2 for list holders.
        params.mCardStyle = 1;
        GridItemsProvider provider = new GridItemsProvider(activity, clicks, params, rv, new AdSlot(), "ad");

        VideoItem video = new VideoItem();
        video.title = "clip title";
        video.author = new VideoItem.Author();
        video.author.name = "an author with a long name";
        video.likeCount = 36;
        // Items go straight into data with no notify call, which is enough here because the
        // holders are created and bound by hand below.
        provider.data.add(video);
        provider.data.add(new AdItem());

        // getItemViewType gives the type for position 0, so the holder created matches the video
        // item.
        CleanupViewHolder videoHolder = provider.onCreateViewHolder(rv, provider.getItemViewType(0));
        provider.onBindViewHolder(videoHolder, 0);
        assertEquals("clip title", ((TextView) videoHolder.findView(R.id.ttdp_grid_item_desc)).getText().toString());
        String author = ((TextView) videoHolder.findView(R.id.ttdp_grid_item_author)).getText().toString();
        // The author name is shortened: it keeps the first twelve characters, "an author wi", yet
        // differs from the full name.
        assertTrue(author.startsWith("an author wi") && !author.equals(video.author.name));
        // The like count 36 is shown with a fixed suffix appended.
        assertEquals("36赞", ((TextView) videoHolder.findView(R.id.ttdp_grid_item_like)).getText().toString());
        // The VideoItem is kept as the tag of the cell's root layout, so code holding only the
        // view can get the item back.
        assertSame(video, videoHolder.findView(R.id.ttdp_grid_item_layout).getTag());

        // The close click reports position 0 and the close view itself, not the whole cell.
        videoHolder.findView(R.id.ttdp_grid_item_close).performClick();
        assertEquals(0, clicks.position);
        assertSame(videoHolder.findView(R.id.ttdp_grid_item_close), clicks.view);

        CleanupViewHolder adHolder = provider.onCreateViewHolder(rv, provider.getItemViewType(1));
        provider.onBindViewHolder(adHolder, 1);
        // Binding the same ad holder twice still leaves one child in the frame, so a rebind
        // doesn't stack a second ad view.
        provider.onBindViewHolder(adHolder, 1);
        FrameLayout adFrame = (FrameLayout) adHolder.findView(R.id.ttdp_grid_item_ad_frame);
        assertEquals(1, adFrame.getChildCount());
    }

    @Test
    public void listCardStyleUsesListHolders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        DPWidgetGridParams params = new DPWidgetGridParams();
        params.mCardStyle = 2;
        AdSlot slot = new AdSlot();
        GridItemsProvider provider = new GridItemsProvider(activity, new Clicks(), params, rv, slot, "ad");

        // With style 2 the grid holders are never created.
        assertNull(provider.videoHolder);
        assertNull(provider.adHolder);
        assertNotNull(provider.videoListHolder);
        assertSame(rv, provider.videoListHolder.recyclerView);
        // The list ad holder keeps the AdSlot given to the constructor as its item data.
        assertSame(slot, provider.adListHolder.itemData);
    }
}
