// Stand-in for the Pangle DP content SDK's element interface.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;

public interface IDPElement {
    String getTitle();

    String getUserName();

    long getPublishTime();

    int getCommentCount();

    void refresh();

    List<IDPNativeData> getApiDatas();

    void showInnerPush();

    default void destroy() {
    }

    default View getView() {
        return null;
    }

    default void reportShow() {
    }
}
