/*
 * Interface for registering callbacks and events, feeding speed estimates, reading minimum and
 * maximum speeds and setting a level.
 */
package vcloud.predictor;

public interface PredictorControl {

    void addCallback(PredictorCallback callback);
    void addEvent(PredictorEvent event);

    void updateEstimate(double via, double predictorExp, long timestamp);
    double getMinSpeed();
    double getMaxSpeed();

    void setLevel(int level);
}
