/*
 * Reacts to a Boolean result delivered to a LiveData observer for a news fragment. On true it
 * hides the empty view and builds a news widget from parameters supplied by the fragment's view
 * model. It then places the widget's fragment in the widget container through the child fragment
 * manager. On false it calls the SDK initializer with the view model's news channel.
 */
package app.feed.observer;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.files.util.FragmentNavigator;
import app.widget.news.hot.WidgetIds;
import app.ads.cpu.feed.DpInitializer;
import app.core.module.news.databinding.NewsFragmentTtBinding;
import app.core.module.news.feed.observer.NewsTTFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class NewsWidgetObserver implements Observer {
    public final NewsTTFragment fragment;

    public NewsWidgetObserver(NewsTTFragment hotWidgetFragment) {
        this.fragment = hotWidgetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTTFragment hotWidgetFragment = this.fragment;
        Boolean success = (Boolean) obj;
        NewsTTFragment.Companion companion = NewsTTFragment.Companion;
        if (success) {
            ((NewsFragmentTtBinding) hotWidgetFragment.getBinding()).emptyView.setVisibility(8);
            NewsTTFragment hotWidgetFragment2 = this.fragment;
            NewsParamsProvider newsParamsProvider = (NewsParamsProvider) hotWidgetFragment2.getViewModel();
            IDPWidget widget;
            // Widget type 1 shows a single news tab, anything else the tabbed news view
            if (hotWidgetFragment2.getTabMode() == 1) {
                widget = DPSdk.factory().createNewsOneTab(newsParamsProvider.createParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(newsParamsProvider.createParams());
            }
            Fragment fragment = widget.getFragment();
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            // Using the child manager ties the widget fragment to this fragment's own lifecycle
            // rather than the activity's.
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            fragmentNavigator.showFragment(childFragmentManager, fragment, WidgetIds.container_layout, "");
            // Returning here keeps the initializer call below for the false case only.
            return;
        }
        DpInitializer dpInitializer = DpInitializer.INSTANCE;
        Context context = this.fragment.requireContext();
        DpInitializer.initDpSdk(context, ((NewsParamsProvider) this.fragment.getViewModel()).getNewsChannel());
    }
}
