// Stand-in for the vimedia core SDK's native bridge com.vimedia.core.kinetic.jni.CoreNative: no native library behind it.
package com.vimedia.core.kinetic.jni;

public class CoreNative {
    public static void forceUpdateMMData() {
    }

    public static void nativeSetActive(int active) {
    }

    public static void nativeInitNetMMC() {
    }

    public static void nativeRewardFunc(String message) {
    }

    public static void nativeJumpFunc(String message) {
    }
}
