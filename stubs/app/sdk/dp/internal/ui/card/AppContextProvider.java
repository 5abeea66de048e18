// Stand-in for the DP content SDK's holder of the live follow list view.
package app.sdk.dp.internal.ui.card;

import android.view.View;

public class AppContextProvider {
    public final View view;

    public AppContextProvider(View view) {
        this.view = view;
    }
}
