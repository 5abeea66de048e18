// Stand-in for the DP content SDK's live card view factory the host registers.
package app.sdk.dp.internal.core.service;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

public interface LiveCardFactory {
    View createView(Context context, int type, int count);

    LiveData<Boolean> getEmptyData(View view);

    LiveData<Boolean> getFollowData(View view);

    void onViewCreated(View view);
}
