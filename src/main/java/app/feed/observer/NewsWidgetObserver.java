package app.feed.observer;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.files.util.FragmentNavigator;
import app.widget.news.hot.WidgetIds;
import app.ads.cpu.feed.DpInitializer;
import app.modules.content.news.databinding.WidgetBinding;

import lib.fragment.app.HostFragmentManager;
import lib.lifecycle.Observer;

public final class NewsWidgetObserver implements Observer {
    public final HotWidgetFragment fragment;

    public NewsWidgetObserver(HotWidgetFragment hotWidgetFragment) {
        this.fragment = hotWidgetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotWidgetFragment hotWidgetFragment = this.fragment;
        Boolean success = (Boolean) obj;
        HotWidgetFragment.Companion companion = HotWidgetFragment.Companion;
        if (success) {
            ((WidgetBinding) hotWidgetFragment.getBinding()).emptyView.setVisibility(8);
            HotWidgetFragment hotWidgetFragment2 = this.fragment;
            NewsParamsProvider newsParamsProvider = (NewsParamsProvider) hotWidgetFragment2.getViewModel();
            IDPWidget widget;
            // Widget type 1 shows a single news tab, anything else the tabbed news view
            if (hotWidgetFragment2.widgetType == 1) {
                widget = DPSdk.factory().createNewsOneTab(newsParamsProvider.createParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(newsParamsProvider.createParams());
            }
            Fragment fragment = widget.getFragment();
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            HostFragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            fragmentNavigator.showFragment(childFragmentManager, fragment, WidgetIds.container_layout, "");
            return;
        }
        DpInitializer dpInitializer = DpInitializer.INSTANCE;
        Context context = this.fragment.requireContext();
        DpInitializer.initDpSdk(context, ((NewsParamsProvider) this.fragment.getViewModel()).newsChannel);
    }
}
