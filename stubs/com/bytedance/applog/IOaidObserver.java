// Stand-in for the Bytedance applog SDK's OAID observer.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(String oaid);
}
