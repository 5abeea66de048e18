// Stand-ins for small parts of the DP content SDK's comment panels: the close-animation ends, the web scroll
// listener, the comment presenter and the shared store of digged comments.
package app.draw.comment;

import android.view.animation.Animation;

import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** End of the reply panel's close animation: the panel is removed. */
class CleanupItem implements Animation.AnimationListener {
    final CommentFragment fragment;

    CleanupItem(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        CommentFragment.closeComment(fragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/** End of the comment panel's close animation: the panel is removed. */
class Callback2 implements Animation.AnimationListener {
    final DrawCommentFragment fragment;

    Callback2(DrawCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawCommentFragment.dismissComment(fragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/** The comment page's scrolls: the panel keeps its place, nothing more to do. */
class Dispatchers implements DPWebView.OnScrollListener {
    final DrawCommentFragment fragment;

    Dispatchers(DrawCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(int scrollY) {
    }
}

/** The comment panel's presenter: keeps the group, source and params of the panel. */
class CommentDataManager {
    String groupId;
    String sourceId;
    Map<String, Object> extraParams;

    void init(String groupId, String sourceId, Map<String, Object> extraParams) {
        this.groupId = groupId;
        this.sourceId = sourceId;
        this.extraParams = extraParams;
    }
}

/** Digged comment ids per video group id, kept for the process. */
class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    final Map<String, List<String>> diggedComments = new ConcurrentHashMap<>();

    static AppHolder getInstance() {
        return INSTANCE;
    }
}
