package vcloud.predictor;

/**
 * Holds one volatile ready switch, false until some code sets it.
 */
public class PredictorFlags {

    public static volatile boolean ready = false;
}
