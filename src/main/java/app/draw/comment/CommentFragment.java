/*
 * Shows a comment page in a web view inside a panel that animates in, and closes it through a
 * close button, a tap outside the panel, a swipe-back gesture or a drag. newInstance stores the
 * URL and comment count and calls getFragment or getFragment2. showIn then places that host
 * fragment under the tag "dp_draw_comment2_tag" in whichever manager is non-null. initViews must
 * bind and configure the views and web clients before loadContent loads the URL. closeComment
 * later removes the tagged fragment and tells the listener, while load results switch the error
 * view through o0oOOoOO.
 */
package app.draw.comment;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.delegate.BaseFragmentHost;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.text.helpers.StringHelpers;
import app.sdk.content.core.common.web.WebSettingsHelper;
import app.sdk.content.core.common.web.WebViewUtils;
import app.video.VideoItem;
import app.sdk.content.core.ui.utils.AppContext;
import app.sdk.content.core.ui.utils.ScreenUtils2;
import app.sdk.content.core.ui.utils.ToastUtils;
import app.sdk.content.core.ui.web.LoadWebChromeClient;
import app.sdk.content.core.ui.web.LoadWebViewClient;
import app.sdk.content.core.ui.web.WebLoadListener;
import app.fragment.FragmentTransactionHelper;

public class CommentFragment extends BaseFragmentHost {
    public DPErrorView errorView;
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;

    public TextView titleView;
    public ImageView closeButton;
    public View dividerLine;
    public DPWebView webView;

    /**
     * Shown in the title through a formatted string, so it must be set before initViews runs, as
     * newInstance does.
     */
    public int commentCount;
    /**
     * Loaded by loadContent and by the retry button, and compared with the failing URL in
     * onLoadError, so errors for other URLs do not change the error view.
     */
    public String url;
    /**
     * True gives 13sp title text, a 43dp header, a hidden divider and an outside-area weight of
     * 230. False gives 17sp text, a 54dp header, a visible divider and a weight of 0.
     */
    public boolean halfScreen = false;
    /**
     * Read only once, in initViews, by the swipe-back layout, so changing it later has no effect
     * on a created view.
     */
    public boolean gestureEnabled = false;
    /**
     * Set on the first close click and never reset in this class, so the exit animation can start
     * at most once per instance.
     */
    public AtomicBoolean clicked = new AtomicBoolean(false);
    /**
     * May be null. It gets onCommentShown when a load starts, before the page finishes, and
     * onCommentDismissed from closeComment.
     */
    public DrawCommentFragment.OnCommentStateListener listener;

    @Override
    public void loadContent() {
        // Needs webView and errorView from initViews. Without network the web view is hidden and
        // nothing is loaded.
        if (!AppContext.isNetworkAvailable(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.o0oOOoOO(true);
        } else {
            webView.loadUrl(url);
            if (listener != null) {
                listener.onCommentShown(this);
            }
        }
    }

    /**
     * dpIdStr becomes the page URL. fragmentx picks getFragment or getFragment2, the same pairing
     * that showIn uses for the support and framework managers.
     */
    public static CommentFragment newInstance(boolean fragmentx,
                                              VideoItem videoData,
                                              String dpWidget,
                                              String dpIdStr,
                                              int commentCount) {
        CommentFragment fragment = new CommentFragment();

        fragment.url = dpIdStr;
        fragment.commentCount = commentCount;

        if (fragmentx) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }

        return fragment;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    /**
     * Sends a programmatic close through the button's listener so it gets the same one-time exit
     * animation. Does nothing before initViews or after releaseResources clears the button.
     */
    public void performCloseClick() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    @Override
    public void releaseResources() {
        // The web view is cleared and destroyed before its reference is dropped. loadContent and
        // the retry listener must not run after this.
        WebViewUtils.clear(getContext(), webView);
        WebViewUtils.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        contentView = null;
    }

    public void showIn(androidx.fragment.app.FragmentManager childFragmentManager, FragmentManager fragmentManager, int id) {
        // The support manager wins when both are given, the framework manager is used only when it
        // is null, and with both null nothing happens. commitAllowingStateLoss lets the commit go
        // through after state was saved, but the change may then be lost on restore.
        if (childFragmentManager != null) {
            FragmentTransactionHelper transaction = new FragmentTransactionHelper(childFragmentManager);
            transaction.replace(id, getFragment(), "dp_draw_comment2_tag");
            transaction.commitAllowingStateLoss();
        } else if (fragmentManager != null) {
            fragmentManager.beginTransaction().replace(id, getFragment2(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        }
    }

    @Override
    public void initViews(View view) {
        if (contentView != null) {
            // Cancels any running animation so the enter animation starts fresh. fillAfter keeps
            // its end state once it finishes.
            contentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            contentView.startAnimation(animation);
        }
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        dividerLine = findViewById(R.id.ttdp_draw_comment_line);

        titleView.setText(getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount)));

        // Swipe-back and drag both call closeComment directly, skipping the exit animation and the
        // clicked flag that the close button uses.
        swipeBackLayout.setEnableGesture(gestureEnabled);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.oO000oo0(new DPSwipeBackLayout.O0OoO0o() {
            @Override
            public void a() {
                closeComment(CommentFragment.this);
            }

            @Override
            public void a(int i) {

            }

            @Override
            public void b() {

            }

            @Override
            public void o0oOOoOO(int i, float v) {

            }
        });
        dragView.setListener(new DPDrawDragView.o0oOOoOO() {
            @Override
            public void a() {
                closeComment(CommentFragment.this);
            }
        });
        closeButton.setOnClickListener(closeClickListener);

        // A half-screen panel gets a smaller title and header height, converted from dp to pixels
        // for the wrapping FrameLayout.
        if (halfScreen) {
            dividerLine.setVisibility(View.GONE);
            titleView.setTextSize(13);
            FrameLayout titleWrapper = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams layoutParams = titleWrapper.getLayoutParams();
            layoutParams.height = ScreenUtils2.dp2px(43.0F);
            titleWrapper.setLayoutParams(layoutParams);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout titleWrapper = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams layoutParams = titleWrapper.getLayoutParams();
            layoutParams.height = ScreenUtils2.dp2px(54.0F);
            titleWrapper.setLayoutParams(layoutParams);
        }
        // Tapping outside the panel closes it like the close button. The weight cast sits in a try
        // because a parent other than LinearLayout gives other params, and then the weight stays
        // as inflated.
        View out = findViewById(R.id.ttdp_draw_comment_out);
        out.setOnClickListener(closeClickListener);
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) out.getLayoutParams();
            if (halfScreen) {
                layoutParams.weight = 230;
            } else {
                layoutParams.weight = 0;
            }
            out.setLayoutParams(layoutParams);
        } catch (Throwable ignore) {

        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads only when the network is available. Otherwise it shows a toast and
                // the error view stays as it is.
                if (AppContext.isNetworkAvailable(getContext())) {
                    webView.loadUrl(url);
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
            }
        });

        Activity ctx = this.getActivity();
        WebSettingsHelper settings = new WebSettingsHelper(ctx);
        // Cache and zoom are turned off before the clients are attached. Both clients report to
        // loadListener.
        settings.enableCache = false;
        settings.enableZoom = false;
        settings.apply(webView);

        webView.setWebViewClient(new LoadWebViewClient(loadListener));
        webView.setWebChromeClient(new LoadWebChromeClient(loadListener));
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {}

    public View.OnClickListener closeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // only the first click starts the closing animation
            if (clicked.get()) return;
            clicked.set(true);
            // Stops whatever animation is still running, such as the enter one, before the exit
            // animation starts.
            contentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(
                    getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);
            // This method removes nothing itself. The exit animation's events go to CleanupItem,
            // which is given this fragment.
            animation.setAnimationListener(new CleanupItem(CommentFragment.this));
            contentView.startAnimation(animation);
        }
    };

    public WebLoadListener loadListener = new WebLoadListener() {
        @Override
        public void onLoadError(String str, int i, String str2) {
            StringHelpers.appendAndLog(str2,
                    StringHelpers.newBuilder("comment2 load error: ", i, ", "),
                    "DrawComment2Fragment", null);
            // Every error is logged, but the error view changes only when the failing URL equals
            // url, and only if initViews has already bound the error view.
            if (str != null && str.equals(url)) {
                DPErrorView view = errorView;
                if (view != null) {
                    view.o0oOOoOO(true);
                }
            }
        }

        @Override
        public void onLoadFinished(String str) {
            // Any finished load, including one after a retry, resets the error view and shows the
            // web view that loadContent may have hidden.
            errorView.o0oOOoOO(false);
            webView.setVisibility(View.VISIBLE);
        }
    };

    // Removes the comment fragment from whichever host manager holds it, then notifies the listener.
    public static void closeComment(CommentFragment fragment) {
        // The parent and child managers are both searched because showIn may have used either one.
        // The support host is checked first, and the framework host only when there is no support
        // host.
        if (fragment.supportFragment != null) {
            if (fragment.supportFragment.getFragmentManager() != null) {
                Fragment tag = fragment.supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tag != null) {
                    FragmentTransactionHelper transaction = new FragmentTransactionHelper(fragment.supportFragment.getFragmentManager());
                    transaction.remove(tag);
                    transaction.commitAllowingStateLoss();
                }
            }
            if (fragment.supportFragment.getChildFragmentManager() != null) {
                Fragment tag2 = fragment.supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tag2 != null) {
                    FragmentTransactionHelper transaction2 = new FragmentTransactionHelper(fragment.supportFragment.getChildFragmentManager());
                    transaction2.remove(tag2);
                    transaction2.commitAllowingStateLoss();
                }
            }
        } else if (fragment.frameworkFragment != null) {
            if (fragment.frameworkFragment.getFragmentManager() != null) {
                android.app.Fragment tag = fragment.frameworkFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tag != null) {
                    fragment.frameworkFragment.getFragmentManager().beginTransaction().remove(tag).commitAllowingStateLoss();
                }
            }
            if (fragment.frameworkFragment.getChildFragmentManager() != null) {
                android.app.Fragment tag2 = fragment.frameworkFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (tag2 != null) {
                    fragment.frameworkFragment.getChildFragmentManager().beginTransaction().remove(tag2).commitAllowingStateLoss();
                }
            }
        }
        // The listener is told even when no tagged fragment was found or removed.
        if (fragment.listener != null) {
            fragment.listener.onCommentDismissed(fragment);
        }
    }
}
