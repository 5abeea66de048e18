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
import app.ads.cpu.feed.ClassLinkerKt;
import app.modules.content.news.databinding.CleanupItemViews;
import app.news.view.NewsTextView;
import app.support.text.codec.strings.StringDecoder;

import lib.lifecycle.Observer;
import lib.widget.text.autosize.AutoSizeHelper;

public final class TabsObserver implements Observer {
    public final TabsFragment host;

    public TabsObserver(TabsFragment tabsFragment) {
        this.host = tabsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TabsFragment tabsFragment = this.host;
        Resource resource = (Resource) obj;
        TabsFragment.Companion companion = TabsFragment.Companion;
        ((CleanupItemViews) tabsFragment.getBinding()).loadingView.setVisibility(8);
        boolean z = true;
        if (resource.isSuccess()) {
            List list = (List) resource.data;
            boolean isEmpty = list == null || list.isEmpty();
            if (isEmpty) {
                TabsFragment.TabsAdapter tabsAdapter = tabsFragment.getTabsAdapter();
                Collection items = tabsAdapter.items;
                // Only show the error view when nothing has been loaded before
                if (items == null || items.isEmpty()) {
                    ((CleanupItemViews) tabsFragment.getBinding()).errorLayout.errorView.setVisibility(0);
                }
                return;
            }
            if (((CleanupItemViews) tabsFragment.getBinding()).tabPager.getAdapter() == null) {
                ((CleanupItemViews) tabsFragment.getBinding()).tabPager.setAdapter(tabsFragment.getTabsAdapter());
            }
            TabsFragment.TabsAdapter tabsAdapter2 = tabsFragment.getTabsAdapter();
            List itemList = list;
            tabsAdapter2.items = itemList;
            tabsAdapter2.notifyDataSetChanged();
            int tabCount = ((CleanupItemViews) tabsFragment.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int tabIndex = 0;
                // Give every tab a styled text view showing its title
                while (true) {
                    int newTabIndex = tabIndex + 1;
                    TabLayout.Tab tab = ((CleanupItemViews) tabsFragment.getBinding()).tabLayout.getTabAt(tabIndex);
                    if (tab != null) {
                        List<KeyValue> items2 = tabsFragment.getTabsAdapter().items;
                        KeyValue keyValue = items2 == null ? null : items2.get(tabIndex);
                        if (keyValue != null) {
                            tab.setText(keyValue.key);
                            ClassLinkerKt instance = ClassLinkerKt.instance;
                            Context requireContext = tabsFragment.requireContext();
                            NewsTextView text = new NewsTextView(requireContext, null, 0, 6);
                            text.setText(keyValue.key);
                            AutoSizeHelper sizeHelper = text.sizeHelper;
                            sizeHelper.textSize = 18.0f;
                            sizeHelper.unit = 1;
                            sizeHelper.textView.setTextSize(1, sizeHelper.scale * 18.0f);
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
            TabsFragment.TabsAdapter tabsAdapter3 = tabsFragment.getTabsAdapter();
            Collection items3 = tabsAdapter3.items;
            if (items3 == null || items3.isEmpty()) {
                z = false;
            }
            if (!z) {
                ((CleanupItemViews) tabsFragment.getBinding()).errorLayout.errorView.setVisibility(0);
            }
            Toast.makeText(tabsFragment.requireContext(), StringDecoder.decode(new byte[]{}, 2), 0).show();
        }
    }
}
