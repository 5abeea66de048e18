/*
 * Render callback for one ad cell. It keeps that cell's item and list position next to the render
 * success and failure callbacks.
 */
package app.grid.items;

import android.view.View;

import app.sdk.core.content.feed.ad.AdData;

/** Render callback of the ad in one grid cell. */
public class AdRenderListener implements AdData.RenderListener {
    public final AdGridItem item;
    public final int position;

    public AdRenderListener(AdGridItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRenderSuccess(View view) {
    }

    @Override
    public void onRenderFail(int code, String msg) {
    }
}
