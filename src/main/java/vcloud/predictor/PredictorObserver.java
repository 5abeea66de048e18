/*
 * Empty observer interface with no methods.
 */
package vcloud.predictor;

public interface PredictorObserver {
}
