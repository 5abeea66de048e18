// Stand-in for the DP content SDK's draw-page callbacks (what a draw item asks of its page).
package app.draw.comment;

import android.content.Context;
import android.view.View;

import app.draw.model.PlayResult;
import app.draw.model.VideoItem;

public class AdListener {
    public interface DrawAdCallback {
        void onPlayResult(PlayResult playResult);

        void onPageShown();

        Context getContext();

        void autoScrollNext(boolean force);

        void reportPlayEvent(Object data);

        void showOptionsDialog(View v, VideoItem item);
    }
}
