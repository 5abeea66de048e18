/*
 * TimerTask that calls update on the holder's updater on each tick, so both the holder and its
 * updater must be non-null when it runs.
 */
package vcloud.predictor;

import java.util.TimerTask;

public class PredictorTimerTask extends TimerTask {

    public final AppHolder predictor;

    public PredictorTimerTask(AppHolder predictor) {
        this.predictor = predictor;
    }

    @Override
    public void run() {
        predictor.updater.update();
    }
}
