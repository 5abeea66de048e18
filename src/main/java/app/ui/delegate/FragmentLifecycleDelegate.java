/*
 * Target of the lifecycle calls forwarded by DelegateFragment and SupportDelegateFragment. Its
 * view and visibility callbacks throw NullPointerException through throw null, while the destroy
 * and stop callbacks do nothing.
 */
package app.ui.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentLifecycleDelegate {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw null;
    }

    public void onResume() {
        throw null;
    }

    public void onPause() {
        throw null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        throw null;
    }

    public void onHiddenChanged(boolean hidden) {
        throw null;
    }

    public void onDetach() {
        throw null;
    }

    /**
     * These three are no-ops, so a subclass may leave them alone.
     */
    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onStop() {
    }
}
