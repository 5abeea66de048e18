/*
 * Reacts to each Resource for a NewsFragment by picking a child fragment. Nothing is picked unless
 * the resource succeeded with non-null StatusInfo. A status code of 2 picks a NewsTTFragment, host
 * position 1 picks a NewsSingleFragment, and any other case picks a MultiTabFragment. A picked
 * fragment replaces the host's attachedFragment, hides the empty view and is shown in the
 * container layout through FragmentNavigator. Otherwise the empty view is made visible and the
 * previous child is left as it is.
 */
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
import app.feed.ui.news.databinding.NewsFragmentContainerBinding;
import app.core.module.news.feed.observer.NewsTTFragment;
import app.feed.tabs.MultiTabFragment;
import app.news.single.NewsSingleFragment;
import app.text.helpers.StringHelpers;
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
        NewsFragment.Companion companion = NewsFragment.Companion;
        // This stays null for a failed resource or missing data, which leads to the empty-view
        // branch below.
        Fragment fragment = null;
        if (resource.isSuccess()) {
            StatusInfo statusInfo = (StatusInfo) resource.getData();
            if (statusInfo == null) {
                AdLog.log(LogLevel.DEBUG, TextCodec.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 211), null, 4, null);
            } else if (statusInfo.getStatusCode() == 2) {
                NewsTTFragment.Companion companion2 = NewsTTFragment.Companion;
                int i = newsFragment.position;
                String str = newsFragment.title;
                // The new fragment receives the host's position and title as bundle arguments.
                Bundle bundle = StringHelpers.newBundleChecked(new byte[]{}, 95, str);
                bundle.putInt(TextCodec.decode(new byte[]{}, 1), i);
                bundle.putString(TextCodec.decode(new byte[]{}, 244), str);
                NewsTTFragment observerFragment = new NewsTTFragment();
                observerFragment.setArguments(bundle);
                fragment = observerFragment;
            } else {
                int i2 = newsFragment.position;
                // Position 1 is checked only when the status code is not 2, and the single
                // fragment is created with a null argument and no position or title bundle.
                if (i2 == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    MultiTabFragment.Companion companion3 = MultiTabFragment.Companion;
                    String str2 = newsFragment.title;
                    Bundle bundle2 = StringHelpers.newBundleChecked(new byte[]{}, 194, str2);
                    bundle2.putInt(TextCodec.decode(new byte[]{}, 213), i2);
                    bundle2.putString(StringDecoder.decode(new byte[]{}, 223), str2);
                    MultiTabFragment feedTabsFragment = new MultiTabFragment();
                    feedTabsFragment.setArguments(bundle2);
                    fragment = feedTabsFragment;
                }
            }
        }
        if (fragment == null) {
            ((NewsFragmentContainerBinding) newsFragment.getBinding()).emptyView.setVisibility(0);
            return;
        }
        // The previous child is removed before the reference is overwritten, so attachedFragment
        // only ever tracks the newest fragment.
        newsFragment.removeAttachedFragment();
        newsFragment.attachedFragment = fragment;
        ((NewsFragmentContainerBinding) newsFragment.getBinding()).emptyView.setVisibility(8);
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        FragmentManager childFragmentManager = newsFragment.getChildFragmentManager();
        fragmentNavigator.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
    }
}
