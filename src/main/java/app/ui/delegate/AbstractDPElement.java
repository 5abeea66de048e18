/*
 * Gives each listed IDPElement method a do-nothing body returning null, zero or nothing, so
 * subclasses override only the members they use.
 */
package app.ui.delegate;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

public abstract class AbstractDPElement implements IDPElement {
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public void refresh() {
    }

    /**
     * Returns null, not an empty list, so callers must check before iterating.
     */
    @Override
    public List<IDPNativeData> getApiDatas() {
        return null;
    }

    @Override
    public void showInnerPush() {
    }
}
