// Stands in for the androidx.media2 player's lifecycle observer (androidx.media2 is not served): pauses on stop, closes on destroy.
package androidx.media;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

public class MediaObserver implements DefaultLifecycleObserver {
    private final MediaPlayer player;

    public MediaObserver(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        player.pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        player.close();
        owner.getLifecycle().removeObserver(this);
    }
}
