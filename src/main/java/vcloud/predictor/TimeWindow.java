/*
 * Holds a start and end time, both zero by default, and implements g_2.
 */
package vcloud.predictor;

import com.bytedance.vcloud.networkpredictor.g_2;

public class TimeWindow implements g_2 {

    public long startTime = 0L;
    public long endTime = 0L;
}
