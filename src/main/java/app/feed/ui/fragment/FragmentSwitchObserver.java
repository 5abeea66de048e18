package app.feed.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.core.base.ad.log.AdLog;
import app.image.request.LogLevel;
import app.tabs.fragment.model.StatusInfo;
import app.media.model2.Resource;
import app.files.util.FragmentNavigator;
import app.core.news.feed.R;
import app.core.news.feed.databinding.FragmentNewsBinding;
import app.core.news.feed.home.observer.ObserverFragment;
import app.core.news.feed.home.tabs.list.FeedTabsFragment;
import app.news.single.NewsSingleFragment;
import app.util.bundle.helper.BundleFactory;
import app.util.text.codec.impl.StringDecoder;
import lib.text.TextCodec;

public final class FragmentSwitchObserver implements Observer {
    public final NewsFragment host;

    public FragmentSwitchObserver(NewsFragment newsFragment) {
        this.host = newsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsFragment newsFragment = this.host;
        Resource resource = (Resource) obj;
        NewsFragment.Companion companion = NewsFragment.INSTANCE;
        Fragment fragment = null;
        if (resource.isSuccess()) {
            StatusInfo statusInfo = (StatusInfo) resource.data;
            if (statusInfo == null) {
                AdLog.log(LogLevel.DEBUG, TextCodec.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 211), null, 4, null);
            } else if (statusInfo.getStatusCode() == 2) {
                ObserverFragment.Companion companion2 = ObserverFragment.INSTANCE;
                int i = newsFragment.position;
                String str = newsFragment.title;
                Bundle bundle = BundleFactory.create(new byte[]{}, 95, str);
                bundle.putInt(TextCodec.decode(new byte[]{}, 1), i);
                bundle.putString(TextCodec.decode(new byte[]{}, 244), str);
                ObserverFragment observerFragment = new ObserverFragment();
                observerFragment.setArguments(bundle);
                fragment = observerFragment;
            } else {
                int i2 = newsFragment.position;
                if (i2 == 1) {
                    fragment = NewsSingleFragment.INSTANCE.newInstance(null);
                } else {
                    FeedTabsFragment.Companion companion3 = FeedTabsFragment.INSTANCE;
                    String str2 = newsFragment.title;
                    Bundle bundle2 = BundleFactory.create(new byte[]{}, 194, str2);
                    bundle2.putInt(TextCodec.decode(new byte[]{}, 213), i2);
                    bundle2.putString(StringDecoder.decode(new byte[]{}, 223), str2);
                    FeedTabsFragment feedTabsFragment = new FeedTabsFragment();
                    feedTabsFragment.setArguments(bundle2);
                    fragment = feedTabsFragment;
                }
            }
        }
        if (fragment == null) {
            ((FragmentNewsBinding) newsFragment.getBinding()).emptyView.setVisibility(0);
            return;
        }
        newsFragment.removeAttachedFragment();
        newsFragment.attachedFragment = fragment;
        ((FragmentNewsBinding) newsFragment.getBinding()).emptyView.setVisibility(8);
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
        fragmentNavigator.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
    }
}
