// Stand-in for the DP content SDK's draw-video item holder (its player, play icon and music views).
package app.sdk.content.core.feature.draw;

import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;

public class DrawVideoHolder {
    public interface Player {
        void togglePlay();

        boolean isPlaying();
    }

    public static class Feed {
        public String musicName;

        public boolean hasMusic() {
            return musicName != null && !musicName.isEmpty();
        }
    }

    public boolean isActive;
    public Player playerView;
    public ImageView playIcon;
    public ScaleAnimation playIconAnim;
    public Feed feed;
    public DPMarqueeView musicMarquee;
    public DPMusicLayout musicLayout;
    public Object itemListener;
}
