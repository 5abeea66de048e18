/*
 * Holds process-wide playback tuning values as plain static fields that any class may read or
 * overwrite; minSamples and maxSamples start at zero.
 */
package vcloud.config;

public class PlayerTuning {

    public static int minSamples;
    public static int maxSamples;
    public static int startLevel = 1;
    public static float highBitrateFactor = 2.0f;
    public static float midBitrateFactor = 1.0f;
    public static float lowBitrateFactor = 0.9f;
    public static int sampleWindow = 3;
    public static float maxLatencyScale = 9.0f;
    public static int bufferLevelA = 0;
    public static int bufferLevelB = 0;
    public static int levelCount = 2;
    public static int retryLimit = 0;
}
