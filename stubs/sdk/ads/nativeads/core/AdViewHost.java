// Stand-in for the vimedia ad SDK's host that places ad views on screen.
package sdk.ads.nativeads.core;

import android.view.View;

public interface AdViewHost {
    void addADView(View view, String type);
}
