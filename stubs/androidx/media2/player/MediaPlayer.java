// Stands in for androidx.media2 (MediaPlayer), which is not served: it keeps the item and its play state, it plays nothing.
package androidx.media2.player;

import android.content.Context;
import androidx.media2.common.UriMediaItem;
import java.util.concurrent.Executor;

public class MediaPlayer {
    private UriMediaItem mediaItem;
    private boolean playing;

    public MediaPlayer(Context context) {
    }

    /**
     * media2 takes any MediaItem here and returns a future, while this stub takes only
     * UriMediaItem and returns nothing.
     */
    public void setMediaItem(UriMediaItem item) {
        mediaItem = item;
    }


    /** Prepares at once; the result runs its listeners as soon as they are added. */
    public Result prepare() {
        return new Result();
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void close() {
        playing = false;
        mediaItem = null;
    }


    public static final class Result {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }
}
