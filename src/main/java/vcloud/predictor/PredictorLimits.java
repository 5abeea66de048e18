package vcloud.predictor;

/**
 * Holds a mutable static default stats value that starts at 3.
 */
public class PredictorLimits {

    public static int defaultStats = 3;
}
