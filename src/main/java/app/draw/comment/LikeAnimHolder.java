/*
 * Keeps the owning LikeViewBundle and its item view for the like animation layout's callback; it
 * adds no methods itself.
 */
package app.draw.comment;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class LikeAnimHolder implements DPLikeAnimLayout.o0oOOoOO {
    public final View itemView;

    public final LikeViewBundle owner;

    public LikeAnimHolder(LikeViewBundle target, View itemView) {
        this.owner = target;
        this.itemView = itemView;
    }
}
