/*
 * Holds one process-wide text scale as LiveData, reached through either static accessor; each pair
 * of getters returns the same objects. update may be called from any thread.
 */
package app.player.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class PlayerViewModel {

    private static final PlayerViewModel INSTANCE = new PlayerViewModel();

    private final TextScaleState speed = new TextScaleState();

    private PlayerViewModel() {
    }

    public static PlayerViewModel getInstance() {
        return INSTANCE;
    }

    public static PlayerViewModel instance() {
        return INSTANCE;
    }

    public TextScaleState getSpeed() {
        return speed;
    }

    public TextScaleState textScale() {
        return speed;
    }

    public static final class TextScaleState extends MutableLiveData<Float> {

        TextScaleState() {
            // Starts at 1f, so observers see a scale of 1 before any update.
            super(1f);
        }

        public void update(float scale) {
            // On the main thread the value is set at once. From another thread it is posted, and
            // if several posts arrive before the main thread runs, only the latest is delivered.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(scale);
            } else {
                postValue(scale);
            }
        }

        public void removeListener(Observer<Float> listener) {
            removeObserver(listener);
        }
    }
}
