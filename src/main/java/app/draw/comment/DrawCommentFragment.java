/*
 * Shows a web-based comment panel over a video. onInitData reads the comment count and URL from
 * the arguments, initViews builds the header, error view, web view and JS bridge, and loadContent
 * loads the URL, or shows the error view when offline. Pages talk back through the bridge, whose
 * handler opens reply pages as nested CommentFragment instances, records liked comment ids per
 * group in the shared AppHolder map, answers queries for that list and forwards tracking events.
 * Drag and swipe completion call dismissComment directly, while the close button and the outside
 * area first play an exit animation.
 */
package app.draw.comment;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import api.event.EventBuilder;
import app.config.ConfigManager;
import app.crash.util.EventParams;
import app.fragment.FragmentTransactionHelper;
import app.js.JsBridge;
import app.js.JsBridgeListener;
import app.js.JsMessage;
import app.report.ReportHelper;
import app.report.Reporter;
import app.report.WebViewTracker;
import app.text.helpers.StringHelpers;
import app.ui.delegate.BaseFragmentHost;
import app.util.AppContext;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WebViewUtils;
import app.video.VideoItem;
import app.web.DrawWebChromeClient;
import app.web.DrawWebViewClient;
import app.web.WebViewListener;

public class DrawCommentFragment extends BaseFragmentHost {
    /**
     * These view references are filled in initViews, and webView, titleView and closeButton are
     * set to null again in releaseResources.
     */
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public DPDmtLoadingLayout loadingLayout;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;

    /**
     * groupId and sourceId are never assigned in this class, so they are set from outside.
     * Together with extraParams they go to the presenter and tag every reported event.
     */
    public String groupId;
    public String sourceId;
    public Map<String, Object> extraParams;
    /**
     * Supplies gid for the like-tracking map and is passed to reply pages and the close event. The
     * commentUpdateStatus path dereferences it, so it must be set before a page sends that action.
     */
    public VideoItem commentParams;

    /**
     * commentCount and url come from the key_count and key_url arguments in onInitData. The count
     * feeds the title, and url is both the page that is loaded and the only URL whose errors
     * switch to the error view.
     */
    public int commentCount;
    public String url;

    public JsBridge jsBridge;

    public int index;
    public int pageIndex;

    public boolean hasLoaded = false;
    /**
     * Once set, further close clicks return early, so repeated taps cannot restart the exit
     * animation.
     */
    public AtomicBoolean clickInProgress = new AtomicBoolean(false);

    public CommentDataManager presenter = new CommentDataManager();
    /**
     * Elapsed-realtime stamp taken in onInitData. dismissComment subtracts it to get the reported
     * duration: opened at 10000 ms and closed at 13500 ms gives 3500.
     */
    public long openTimeMillis;
    /**
     * Holds the reply page currently on screen. It is set and cleared by the listener attached in
     * the jumpToPage branch.
     */
    public CommentFragment commentFragment;
    /**
     * Gets onCommentShown once the URL load has been issued, and onCommentDismissed at the end of
     * dismissComment.
     */
    public OnCommentStateListener listener;

    /**
     * Shared by the close button and the outside area. Any running animation is cleared before the
     * exit one starts, and fillAfter keeps the view in its end state after the animation finishes.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickInProgress.get()) {
                return;
            }
            clickInProgress.set(true);
            contentView.clearAnimation();
            Animation outAnim = AnimationUtils.loadAnimation(getContext(),
                    R.anim.ttdp_anim_comment_out);
            outAnim.setFillAfter(true);
            outAnim.setAnimationListener(new Callback2(DrawCommentFragment.this));
            contentView.startAnimation(outAnim);
        }
    };

    // Reports the close event when enabled, removes the comment fragment and notifies the listener.
    public static void dismissComment(DrawCommentFragment fragment) {
        // The close event is sent only when the config mode is 1. In every other mode the fragment
        // is still removed and the listener is still notified.
        if (ConfigManager.getInstance().config.mode == 1) {
            Reporter reporter = Reporter.getInstance();
            String groupId = fragment.groupId;
            Map<String, Object> extraParams = fragment.extraParams;
            Reporter.Event event = new Reporter.Event();
            event.eventType = 1;
            event.groupId = groupId;
            event.extras = extraParams;
            event.webViewKey = WebViewUtils.getWebViewKey(fragment.webView);
            event.sourceId = fragment.sourceId;
            event.color = AppContext.context.getResources().getColor(R.color.ttdp_white_color);
            event.videoItem = fragment.commentParams;
            event.durationMillis = SystemClock.elapsedRealtime() - fragment.openTimeMillis;
            reporter.send(event);
        }

        // Only one host branch runs, support or framework. Within it, both the parent manager and
        // the child manager are searched for the tag, and a match in either is removed.
        if (fragment.supportFragment != null) {
            if (fragment.supportFragment.getFragmentManager() != null) {
                Fragment frag = fragment.supportFragment.getFragmentManager().findFragmentByTag(
                        "dp_draw_comment_tag");
                if (frag != null) {
                    androidx.fragment.app.FragmentManager fm = fragment.supportFragment.getFragmentManager();
                    // Support removal goes through FragmentTransactionHelper. The framework branch
                    // uses commitAllowingStateLoss, so removal does not throw if state was already
                    // saved.
                    FragmentTransactionHelper transaction = new FragmentTransactionHelper(fm);
                    transaction.remove(frag);
                    transaction.commit();
                }
            }
            if (fragment.supportFragment.getChildFragmentManager() != null) {
                Fragment frag = fragment.supportFragment.getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (frag != null) {
                    androidx.fragment.app.FragmentManager fm = fragment.supportFragment.getChildFragmentManager();
                    FragmentTransactionHelper transaction = new FragmentTransactionHelper(fm);
                    transaction.remove(frag);
                    transaction.commit();
                }
            }
        } else if (fragment.frameworkFragment != null) {
            if (fragment.frameworkFragment.getFragmentManager() != null) {
                android.app.Fragment frag = fragment.frameworkFragment.getFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (frag != null) {
                    fragment.frameworkFragment.getFragmentManager().beginTransaction().remove(
                            frag).commitAllowingStateLoss();
                }
            }
            if (fragment.frameworkFragment.getChildFragmentManager() != null) {
                android.app.Fragment frag = fragment.frameworkFragment.getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (frag != null) {
                    fragment.frameworkFragment.getChildFragmentManager().beginTransaction()
                            .remove(frag).commitAllowingStateLoss();
                }
            }
        }

        // The listener is notified last, after removal has been committed.
        if (fragment.listener != null) {
            fragment.listener.onCommentDismissed(fragment);
        }
    }

    /**
     * Receives callbacks from the web view client and the chrome client set up in initViews.
     */
    public WebViewListener jsListener = new WebViewListener() {

        @Override
        public void onPageFinished(String url) {
            // Any finished page hides the spinner, whether it loaded or failed.
            loadingLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onLoadSuccess(String url) {
            // A successful load passes false to errorView.o0oOOoOO and shows the web view; the
            // error path passes true.
            errorView.o0oOOoOO(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(String url, int errorCode, String description) {
            StringHelpers.appendAndLog(description,
                    StringHelpers.newBuilder("comment load error: ", errorCode, ", "),
                    "DrawCommentFragment", null);
            // Errors for any other URL are only logged. Only an error for the comment URL itself
            // hides the spinner and switches to the error view.
            if (url != null && url.equals(DrawCommentFragment.this.url)) {
                if (errorView != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                    errorView.o0oOOoOO(true);
                }
            }
        }
    };

    public JsBridgeListener webEventHandler = new JsBridgeListener() {

        @Override
        public void onCall(String action, JsMessage message) {
            // Only the replyDetail page is handled; other page names are ignored. The reply opens
            // half-screen in the comment container, using the URL from the message and replyCount
            // read from pageMeta.
            if ("jumpToPage".equals(action)) {
                String name = EventParams.getString(message.params, "pageName");
                if ("replyDetail".equals(name)) {
                    String url = EventParams.getString(message.params, "url");
                    JSONObject pageMeta = EventParams.getJSONObject(message.params, "pageMeta");
                    int replyCount = EventParams.getInt(pageMeta, "replyCount");
                    CommentFragment replyFragment = CommentFragment.newInstance(
                            isDrawMode(),
                            commentParams,
                            sourceId,
                            url,
                            replyCount
                    );
                    replyFragment.halfScreen = true;
                    // Tracks the open reply page so commentFragment refers to it only while it is
                    // shown.
                    replyFragment.listener = new OnCommentStateListener() {
                        @Override
                        public void onCommentShown(BaseFragmentHost fragment) {
                            if (fragment instanceof CommentFragment) {
                                commentFragment = (CommentFragment) fragment;
                            }
                        }

                        @Override
                        public void onCommentDismissed(BaseFragmentHost fragment) {
                            if (fragment instanceof CommentFragment) {
                                if (commentFragment != null) {
                                    commentFragment = null;
                                }
                            }
                        }
                    };
                    replyFragment.showIn(getWrappedFragmentManager(),
                            getFragmentManager(),
                            R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(action)) {
                // params maps comment ids to like state. For example, {"c1":true,"c2":false} with
                // gid 42 adds c1 to the list stored under "42" and removes c2, creating an empty
                // CopyOnWriteArrayList the first time. A repeated true adds the id again, and
                // remove drops one occurrence.
                JSONObject params = message.params;
                if (params != null) {
                    Iterator<String> it = params.keys();
                    while (it.hasNext()) {
                        String commentId = it.next();
                        // Empty keys are skipped rather than stored.
                        if (TextUtils.isEmpty(commentId)) {
                            continue;
                        }
                        boolean isDigg = EventParams.getBoolean(message.params, commentId, false);
                        AppHolder holder = AppHolder.getInstance();
                        String gid = String.valueOf(commentParams.gid);
                        if (!TextUtils.isEmpty(gid)) {
                            if (holder.diggedComments.get(gid) == null) {
                                holder.diggedComments.put(gid, new CopyOnWriteArrayList<>());
                            }
                            List<String> digged = holder.diggedComments.get(gid);
                            if (digged != null) {
                                if (isDigg) {
                                    digged.add(commentId);
                                } else {
                                    digged.remove(commentId);
                                }
                            }
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(action)) {
                // The gid is null when missing. The stored list is copied, so the JSON is built
                // from a snapshot, and an empty or unknown gid yields an empty array.
                String gid = EventParams.getStringOrDefault(message.params, "gid", null);
                AppHolder holder = AppHolder.getInstance();
                List<String> stored;
                List<String> diggedCommentList = null;
                if (!TextUtils.isEmpty(gid) && (stored = holder.diggedComments.get(gid)) != null) {
                    diggedCommentList = new ArrayList<>(stored);
                }

                JSONArray list = new JSONArray();
                if (diggedCommentList != null) {
                    for (String s : diggedCommentList) {
                        list.put(s);
                    }
                }
                JSONObject content = null;
                if (!TextUtils.isEmpty("diggedCommentList")) {
                    content = new JSONObject();
                    try {
                        content.putOpt("diggedCommentList", list);
                    } catch (Throwable e) {
                    }
                }
                // Reply envelope, e.g.
                // {"code":0,"__callback_id":"cb1","__params":{"diggedCommentList":["c1"]}}. If
                // building it throws, response stays null and is still passed to sendCallback.
                String callback = message.callbackId;
                JsBridge bridge = jsBridge;
                if (bridge != null) {
                    String response = null;
                    try {
                        JSONObject json = new JSONObject();
                        json.put("code", 0);
                        json.put("__callback_id", callback);
                        json.put("__params", content);
                        response = json.toString();
                    } catch (Throwable e) {
                    }
                    bridge.sendCallback(response);
                }
            } else if ("trackEvent".equals(action)) {
                // Every trackEvent message hides the spinner, even one without a usable event
                // name.
                loadingLayout.setVisibility(View.INVISIBLE);
                if (message.params != null) {
                    String event = EventParams.getString(message.params, "event");
                    if (!TextUtils.isEmpty(event)) {
                        JSONObject eventParams = EventParams.getJSONObject(message.params,
                                "params");
                        // Builds an event already tagged with sourceId, groupId and extraParams,
                        // then copies each key of the page's params onto it. Messages with an
                        // empty event name are dropped.
                        EventBuilder eb = new EventBuilder(sourceId, event, groupId, extraParams);
                        if (eventParams != null && eventParams.length() > 0) {
                            Iterator<String> iterator = eventParams.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                eb.putObject(key, EventParams.getValue(eventParams, key));
                            }
                        }
                        eb.report();
                    }
                }
            }
        }

        @Override
        public void onCallback(String callbackId, JsMessage message) {
        }
    };

    /**
     * extraParams is fixed at construction and later reaches the presenter and every reported
     * event.
     */
    public DrawCommentFragment(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void onInitData(Bundle bundle) {
        openTimeMillis = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }
        // The presenter gets groupId and sourceId as they stand at this point, so they must be
        // assigned before data init runs.
        presenter.init(groupId, sourceId, extraParams);
    }

    @Override
    public void loadContent() {
        // When offline, the web view is hidden and the error view shown without attempting a load,
        // and the listener is not told the panel was shown.
        if (!AppContext.isNetworkAvailable(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.o0oOOoOO(true);
            loadingLayout.setVisibility(View.INVISIBLE);
            return;
        }
        webView.loadUrl(url);
        // onCommentShown fires right after loadUrl is issued, not when the page finishes.
        if (listener != null) {
            listener.onCommentShown(this);
        }
    }

    @Override
    public void releaseResources() {
        // The bridge is released before the web view is cleared and destroyed, then the web view,
        // header views and contentView are set to null.
        if (jsBridge != null) {
            jsBridge.release();
        }
        ReportHelper.clearWebView(getContext(), webView);
        ReportHelper.destroyWebView(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        contentView = null;
    }

    @Override
    public void initViews(View rootView) {
        // When a content view already exists, the entrance animation starts on it before the child
        // views are looked up, and fillAfter keeps its final state.
        if (this.contentView != null) {
            this.contentView.clearAnimation();
            Animation inAnim = AnimationUtils.loadAnimation(getContext(),
                    R.anim.ttdp_anim_comment_in);
            inAnim.setFillAfter(true);
            this.contentView.startAnimation(inAnim);
        }
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        loadingLayout = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        // The title is the count, formatted by StringUtils.formatCount, inserted into the
        // comment-count string resource.
        String title = getResources().getString(R.string.ttdp_str_comment_count,
                StringUtils.formatCount(commentCount, 2));
        titleView.setText(title);
        // Swipe gestures start disabled, and the drag view becomes the swipe layout's content. The
        // a() callbacks of the swipe layout and the drag view call dismissComment directly,
        // without the exit animation the close button plays.
        swipeBackLayout.setEnableGesture(false);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.oO000oo0(new DPSwipeBackLayout.O0OoO0o() {
            @Override
            public void a(int i) {

            }

            @Override
            public void a() {
                dismissComment(DrawCommentFragment.this);
            }

            @Override
            public void o0oOOoOO(int i, float ratio) {

            }

            @Override
            public void b() {

            }
        });
        dragView.setListener(new DPDrawDragView.o0oOOoOO() {
            @Override
            public void a() {
                dismissComment(DrawCommentFragment.this);
            }
        });
        closeButton.setOnClickListener(closeClickListener);
        // Tapping outside the panel closes it the same way the close button does.
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads the same URL when online. Otherwise it shows a no-network toast and leaves
        // the current views as they are.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.isNetworkAvailable(getContext())) {
                    webView.loadUrl(url);
                } else {
                    ToastUtils.show(getContext(),
                            getResources().getString(R.string.ttdp_report_no_network_tip),
                            DPToastType.NONE);
                }
            }
        });
        webView.setOnScrollListener(new Dispatchers(this));
        Activity activity = getActivity();
        // The tracker is attached with visibility and click reporting switched off.
        WebViewTracker tracker = new WebViewTracker(activity);
        tracker.reportVisible = false;
        tracker.reportClick = false;
        tracker.track(webView);
        // The bridge is built on the web view and given webEventHandler before the clients are
        // set, and both clients report to jsListener.
        JsBridge bridge = new JsBridge(webView);
        bridge.listener = webEventHandler;
        jsBridge = bridge;
        webView.setWebViewClient(new DrawWebViewClient(jsListener));
        webView.setWebChromeClient(new DrawWebChromeClient(jsListener));
        // The spinner stays visible until onPageFinished, a matching error or a trackEvent message
        // hides it.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Callers implement this to learn when a comment panel, either this fragment or a reply
     * CommentFragment, is shown or dismissed.
     */
    public interface OnCommentStateListener {

        void onCommentShown(BaseFragmentHost fragment);

        void onCommentDismissed(BaseFragmentHost fragment);
    }
}
