/*
 * Platform Fragment that forwards its lifecycle to an optional FragmentLifecycleDelegate, which
 * must also be a BaseFragmentHost for the attach and view-created steps. Each forwarding callback
 * runs the superclass method first, then the delegate; with no delegate it acts as a plain
 * Fragment.
 */
package app.ui.delegate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DelegateFragment extends Fragment {
    public FragmentLifecycleDelegate delegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (delegate != null) {
            // This cast is outside the try, so a delegate that is not a BaseFragmentHost throws
            // ClassCastException here.
            BaseFragmentHost fragmentHost = (BaseFragmentHost) delegate;
            try {
                // A context that is not an Activity fails this cast; the error is swallowed and
                // the host's activity field keeps its old value.
                fragmentHost.activity = (Activity) context;
            } catch (Throwable e) {
                // context is not an Activity; leave it unset
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a delegate the default Fragment implementation runs, which creates no view.
        if (delegate != null) return delegate.onCreateView(inflater, container, savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (delegate != null) {
            BaseFragmentHost fragmentHost = (BaseFragmentHost) delegate;
            // Order matters: saved state is read first, then views are bound from the host's
            // contentView rather than the view argument, and only then is the presenter attached.
            fragmentHost.initBundle(savedInstanceState);
            fragmentHost.bindView(fragmentHost.contentView);
            fragmentHost.attachPresenter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (delegate != null) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base FragmentLifecycleDelegate versions of this and the next four forwarded calls
        // throw NullPointerException, so the delegate must override them.
        if (delegate != null) delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) delegate.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (delegate != null) delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (delegate != null) delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (delegate != null) delegate.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delegate != null) delegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) delegate.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegate != null) delegate.onStop();
    }
}
