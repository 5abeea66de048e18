// Stands in for umeng's UMLogUtils (debug help links); gives the text back.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String text) {
        return text;
    }
}
