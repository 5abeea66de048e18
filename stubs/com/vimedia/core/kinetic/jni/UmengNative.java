// Stand-in for the vimedia core SDK's Umeng bridge com.vimedia.core.kinetic.jni.UmengNative: events go nowhere.
package com.vimedia.core.kinetic.jni;

import java.util.HashMap;

public class UmengNative {
    public static void event(String name, HashMap<String, String> params) {
    }
}
