// Stands in for androidx.media2 (VideoView), which is not served: a plain view that holds its player.
package androidx.media2.widget;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media2.player.MediaPlayer;

public class VideoView extends FrameLayout {
    private MediaPlayer player;

    public VideoView(Context context) {
        super(context);
    }

    /**
     * This only stores the player, while media2's VideoView also shows its video.
     */
    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

}
