// Stand-in for the Pangle (bykv) ad-loading client TTVfNative.
package com.bykv.vk.openvk;

import java.util.Collections;
import java.util.List;

public class TTVfNative {
    public interface NtExpressVfListener {
        default void onError(int code, String message) {}

        default void onNtExpressVnLoad(List<Object> ads) {}
    }

    public void loadExpressDrawVf(VfSlot slot, NtExpressVfListener listener) {
        // Answers at once with no ads and never calls onError; the real SDK requests ads from its
        // server.
        listener.onNtExpressVnLoad(Collections.emptyList());
    }
}
