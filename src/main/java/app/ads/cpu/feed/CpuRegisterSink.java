/*
 * Takes a ViewSnapshot and registers its anchor, header and footer views for interaction on the
 * held CPU data object, with a CpuAdLoader.CpuNativeStatus callback built from the anchor's
 * context, the snapshot title and the TabItem.
 */
package app.ads.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.tabs.fragment.model.TabItem;
import app.tabs.fragment.model.ViewSnapshot;
import app.media.model2.Sink;

public final class CpuRegisterSink implements Sink {
    public final IBasicCPUData cpuData;
    public final TabItem actionHandler;

    public CpuRegisterSink(IBasicCPUData iBasicCPUData, TabItem tabItem) {
        this.cpuData = iBasicCPUData;
        this.actionHandler = tabItem;
    }

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        TabItem tabItem = actionHandler;
        ViewSnapshot viewSnapshot = (ViewSnapshot) obj;
        View view = viewSnapshot.anchor;
        List<View> list = viewSnapshot.headerViews;
        List<View> list2 = viewSnapshot.footerViews;
        // The context comes from the anchor view, so a null anchor throws here before anything is
        // registered.
        Context appContext = view.getContext();
        iBasicCPUData.registerViewForInteraction(view, list, list2, new CpuAdLoader.CpuNativeStatus(appContext, viewSnapshot.title, tabItem));
    }
}
