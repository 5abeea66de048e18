/*
 * Callbacks for a like button switching to liked or to unliked.
 */
package app.like.anim;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

public interface LikeButtonListener {
    void onLike(DPLikeButton likeButton);

    void onUnlike(DPLikeButton likeButton);
}
