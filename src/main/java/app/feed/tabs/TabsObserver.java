/*
 * Applies a loaded list of tab entries to a multi-tab news fragment, and every result first hides
 * the loading view. A successful non-empty list replaces the tabs adapter's items and attaches the
 * adapter to the view pager the first time. It then gives each tab in the tab layout a custom text
 * view titled with the matching entry's key. An empty success or a failure shows the error view
 * only when the adapter has no items yet. A failure also shows a short toast.
 */
package app.feed.tabs;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.tabs.fragment.model.KeyValue;
import app.media.model2.Resource;
import app.modules.content.news.WidgetColors;
import app.feed.databinding.NewsFragmentNewsMultiBinding;
import app.news.view.NewsTextView;
import app.support.text.codec.strings.StringDecoder;

import androidx.lifecycle.Observer;

public final class TabsObserver implements Observer {
    public final MultiTabFragment host;

    public TabsObserver(MultiTabFragment tabsFragment) {
        this.host = tabsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MultiTabFragment tabsFragment = this.host;
        Resource resource = (Resource) obj;
        MultiTabFragment.Companion companion = MultiTabFragment.Companion;
        ((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).loadingView.setVisibility(8);
        boolean z = true;
        if (resource.isSuccess()) {
            List list = (List) resource.getData();
            // Null and empty data are treated alike, and returning keeps whatever tabs were shown
            // before.
            boolean isEmpty = list == null || list.isEmpty();
            if (isEmpty) {
                MultiTabFragment.TabsAdapter tabsAdapter = tabsFragment.getTabsAdapter();
                Collection items = tabsAdapter.items;
                // Only show the error view when nothing has been loaded before
                if (items == null || items.isEmpty()) {
                    ((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).errorLayout.errorView.setVisibility(0);
                }
                return;
            }
            // The adapter is attached only on the first non-empty result; later results reuse it
            // and just swap its items.
            if (((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).viewPager.getAdapter() == null) {
                ((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).viewPager.setAdapter(tabsFragment.getTabsAdapter());
            }
            MultiTabFragment.TabsAdapter tabsAdapter2 = tabsFragment.getTabsAdapter();
            List itemList = list;
            tabsAdapter2.items = itemList;
            tabsAdapter2.notifyDataSetChanged();
            // The tab count is read after the notify above, and each index from 0 to count minus 1
            // is matched to the same index in the adapter items.
            int tabCount = ((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int tabIndex = 0;
                // Give every tab a styled text view showing its title
                while (true) {
                    // With 3 tabs, passes run for indices 0, 1 and 2; after index 2, newTabIndex
                    // is 3, which equals the count and ends the loop.
                    int newTabIndex = tabIndex + 1;
                    TabLayout.Tab tab = ((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).tabLayout.getTabAt(tabIndex);
                    if (tab != null) {
                        List<KeyValue> items2 = tabsFragment.getTabsAdapter().items;
                        KeyValue keyValue = items2 == null ? null : items2.get(tabIndex);
                        if (keyValue != null) {
                            tab.setText(keyValue.key);
                            Context requireContext = tabsFragment.requireContext();
                            NewsTextView text = new NewsTextView(requireContext, null, 0);
                            text.setText(keyValue.key);
                            // The custom view carries its own copy of the title, a base size of 18
                            // and a color state list, which resolves its color from the view's
                            // state.
                            text.setBaseTextSize(18.0f);
                            text.setTextColor(ContextCompat.getColorStateList(requireContext, WidgetColors.news_color_tab));
                            tab.setCustomView(text);
                        }
                    }
                    if (newTabIndex >= tabCount) {
                        return;
                    }
                    tabIndex = newTabIndex;
                }
            } else {
                return;
            }
        } else {
            MultiTabFragment.TabsAdapter tabsAdapter3 = tabsFragment.getTabsAdapter();
            Collection items3 = tabsAdapter3.items;
            // z starts true and is cleared only when the adapter has no items, so the error view
            // appears just when nothing was loaded before.
            if (items3 == null || items3.isEmpty()) {
                z = false;
            }
            if (!z) {
                ((NewsFragmentNewsMultiBinding) tabsFragment.getBinding()).errorLayout.errorView.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT; this toast shows on every failure, whether or not
            // tabs are already on screen.
            Toast.makeText(tabsFragment.requireContext(), StringDecoder.decode(new byte[]{}, 2), 0).show();
        }
    }
}
