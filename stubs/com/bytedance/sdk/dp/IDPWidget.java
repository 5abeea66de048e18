// Stand-in for the Bytedance DP content SDK's widget com.bytedance.sdk.dp.IDPWidget: the page fragment it shows.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
