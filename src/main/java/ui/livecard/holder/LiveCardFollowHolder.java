/*
 * Hosts a single follow-list view inside a frame of the item layout. On the first bind it creates
 * that view through LiveCardConfig; on later binds it reuses the frame's first child. Either way
 * it subscribes to the factory's empty and follow LiveData. Empty or followed hides the view and
 * removes the frame's padding, and not-empty shows it with 16 dp top and bottom padding. After
 * subscribing it tells the factory the view is ready. Each step reads the static
 * LiveCardConfig.factory again and is skipped when it is null.
 */
package ui.livecard.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.R;

import app.sdk.dp.internal.core.config.LiveCardConfig;
import app.sdk.dp.internal.core.holder.BaseHolder;
import app.sdk.dp.internal.core.holder.ViewHolder;
import app.sdk.dp.internal.core.service.LiveCardFactory;
import app.sdk.dp.internal.core.util.AppContext;
import app.sdk.dp.internal.core.util.LogUtils;
import app.sdk.dp.internal.core.util.ScreenUtils;
import app.sdk.dp.internal.ui.card.AppContextProvider;
import app.sdk.dp.internal.ui.card.ImageFilterGroup;

public class LiveCardFollowHolder extends BaseHolder<ImageFilterGroup> {

    public LiveCardFollowHolder(ImageFilterGroup data) {
        super(data);
    }

    @Override
    public void bind(ViewHolder holder) {
        FrameLayout frame = (FrameLayout) holder.getView(R.id.ttdp_live_follow_list_frame);
        int childCount = frame.getChildCount();
        // An empty frame means this recycled view has never held the follow view, so one is built
        // and added. A child means an earlier bind already built it.
        if (childCount == 0) {
            // The view is built with the application context held in AppContext, not the item
            // view's context.
            Context context = AppContext.context;
            View view = LiveCardConfig.INSTANCE.create(context, "live_channel", 0xFFF8F8F8, 0xFFFF4E33,
                    ScreenUtils.dp(13f));
            // Wraps the created view. Later steps read it through the wrapper's view field, which
            // is checked for null before use.
            AppContextProvider tabMetadata = new AppContextProvider(view);

            LiveCardFactory factory = LiveCardConfig.factory;
            LiveData<Boolean> emptyLiveData = factory == null ? null : factory.getEmptyData(view);
            if (emptyLiveData != null) {
                // observeForever registers without a lifecycle owner, so the observer receives
                // every later change whatever the screen's state.
                emptyLiveData.observeForever(new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        // A null value only logs. True hides the view and removes the padding.
                        // False shows the view with 16 dp padding top and bottom.
                        if (value == null) {
                            LogUtils.log("LiveCardFollowItemView onChanged: isEmpty value = null");
                        } else if (value) {
                            if (tabMetadata.view != null) {
                                tabMetadata.view.setVisibility(View.GONE);
                                frame.setPadding(0, 0, 0, 0);
                            }
                        } else {
                            if (tabMetadata.view != null) {
                                tabMetadata.view.setVisibility(View.VISIBLE);
                                frame.setPadding(0, ScreenUtils.dp(16f), 0, ScreenUtils.dp(16f));
                            }
                        }
                    }
                });
            }
            factory = LiveCardConfig.factory;
            // Follow data is requested with the same view object that was passed to getEmptyData.
            LiveData<Boolean> followLiveData = factory == null ? null : factory.getFollowData(tabMetadata.view);
            if (followLiveData != null) {
                followLiveData.observeForever(new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        // Only a true value acts. False and null leave visibility and padding as
                        // they are, so only the empty observer can make the view reappear.
                        if (value != null && value) {
                            if (tabMetadata.view != null) {
                                tabMetadata.view.setVisibility(View.GONE);
                            }
                            frame.setPadding(0, 0, 0, 0);
                        }
                    }
                });
            }
            factory = LiveCardConfig.factory;
            if (factory != null) {
                // onViewCreated runs after both observers are attached and before the view is
                // added to the frame.
                factory.onViewCreated(tabMetadata.view);
            }
            if (tabMetadata.view != null) {
                // The view is added only if creation returned one. Otherwise the frame stays
                // empty, and the next bind tries to create it again.
                frame.addView(tabMetadata.view);
            }
        } else {
            // Reuse path: the child is neither recreated nor added again, but both observers and
            // onViewCreated are registered again on every bind.
            View item = frame.getChildAt(0);
            AppContextProvider tabMetadata = new AppContextProvider(item);
            LiveCardFactory factory = LiveCardConfig.factory;
            LiveData<Boolean> emptyLiveData = factory == null ? null : factory.getEmptyData(item);
            if (emptyLiveData != null) {
                emptyLiveData.observeForever(new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        // Here a null value is ignored without logging. True and false act as in
                        // the creation path.
                        if (value != null) {
                            if (value) {
                                tabMetadata.view.setVisibility(View.GONE);
                                frame.setPadding(0, 0, 0, 0);
                            } else {
                                tabMetadata.view.setVisibility(View.VISIBLE);
                                frame.setPadding(0, ScreenUtils.dp(16f), 0, ScreenUtils.dp(16f));
                            }
                        }
                    }
                });
            }
            factory = LiveCardConfig.factory;
            LiveData<Boolean> followLiveData = factory == null ? null : factory.getFollowData(tabMetadata.view);
            if (followLiveData != null) {
                followLiveData.observeForever(new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        if (value != null && value) {
                            if (tabMetadata.view != null) {
                                tabMetadata.view.setVisibility(View.GONE);
                            }
                            frame.setPadding(0, 0, 0, 0);
                        }
                    }
                });
            }
            factory = LiveCardConfig.factory;
            if (factory != null) {
                factory.onViewCreated(tabMetadata.view);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_follow_list;
    }
}
