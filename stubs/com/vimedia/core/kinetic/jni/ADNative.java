// Stand-in for the vimedia core SDK's native ad bridge com.vimedia.core.kinetic.jni.ADNative: no native library, nothing to refresh.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    public static void forceUpdateADCfg() {
    }

    public static void setDebug(int debug) {
    }

    /** The strategy name of a position: here each position is its own strategy. */
    public static String getStrategyName(String positionName) {
        return positionName;
    }
}
