/*
 * Keeps a page's view, its data hooks and its host fragment in one plain object, whose callbacks
 * override FragmentLifecycleDelegate. getFragment and getFragment2 each create a host fragment
 * once and give it this object as its delegate. onCreateView inflates or adopts the layout and
 * keeps it in contentView for findViewById. initBundle and bindView run the subclass hooks in a
 * fixed order, onInitData and then initViews before loadContent, and onDestroyView ends with
 * releaseResources. Context, activity, arguments and child managers are all read from whichever
 * host exists, the androidx one first.
 */
package app.ui.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Page body that a {@link DelegateFragment} or {@link SupportDelegateFragment} hosts: it inflates
 * {@link #getLayoutId()}, reads its data, binds its views and loads its content.
 */
public abstract class BaseFragmentHost extends FragmentLifecycleDelegate {
    /**
     * getActivity prefers this field over any host, while getContext falls back to it only when no
     * host fragment exists.
     */
    public Activity activity;
    /**
     * Stays null until onCreateView runs, so findViewById returns null before then.
     */
    public View contentView;
    public Fragment supportFragment;
    public android.app.Fragment frameworkFragment;

    /** A layout resource id, or a ready view. */
    public abstract Object getLayoutId();

    public void onInitData(Bundle bundle) {
    }

    public void initViews(View rootView) {
    }

    public void loadContent() {
    }

    public void releaseResources() {
    }

    public void attachPresenter() {
    }

    /**
     * The bundle passed on is the saved state given here, which is null on a first creation, not
     * getArguments().
     */
    public void initBundle(Bundle savedInstanceState) {
        onInitData(savedInstanceState);
    }

    public void bindView(View view) {
        // initViews runs before loadContent so that loaded content finds its views already set up.
        initViews(view);
        loadContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = getLayoutId();
        // A View from getLayoutId is used as it is; any other value is cast to Integer, so a value
        // that is neither a View nor an Integer throws ClassCastException. Inflating with
        // attachToRoot false leaves adding the view to the host fragment.
        if (layout instanceof View) {
            contentView = (View) layout;
        } else {
            contentView = inflater.inflate((Integer) layout, container, false);
        }
        return contentView;
    }

    /** The androidx fragment hosting this page, made on first use. */
    public Fragment getFragment() {
        // Repeated calls return the same fragment, so the page keeps a single androidx host.
        if (supportFragment == null) {
            SupportDelegateFragment fragment = new SupportDelegateFragment();
            fragment.delegate = this;
            supportFragment = fragment;
        }
        return supportFragment;
    }

    /** The framework fragment hosting this page, made on first use. */
    public android.app.Fragment getFragment2() {
        if (frameworkFragment == null) {
            DelegateFragment fragment = new DelegateFragment();
            fragment.delegate = this;
            frameworkFragment = fragment;
        }
        return frameworkFragment;
    }

    /** Whether the page is hosted by an androidx fragment. */
    public boolean isDrawMode() {
        // Becomes true as soon as getFragment has been called once, even if getFragment2 was also
        // called.
        return supportFragment != null;
    }

    /** The child manager of the androidx host, for pages shown over this one. */
    public androidx.fragment.app.FragmentManager getWrappedFragmentManager() {
        // Null until getFragment has created the host.
        return supportFragment == null ? null : supportFragment.getChildFragmentManager();
    }

    /** The child manager of the framework host, for pages shown over this one. */
    public android.app.FragmentManager getFragmentManager() {
        // Null until getFragment2 has created the host.
        return frameworkFragment == null ? null : frameworkFragment.getChildFragmentManager();
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Activity getActivity() {
        // An explicitly set activity wins here, but getContext still asks the host fragment first.
        if (activity != null) return activity;
        if (supportFragment != null) return supportFragment.getActivity();
        if (frameworkFragment != null) return frameworkFragment.getActivity();
        return null;
    }

    public Context getContext() {
        // A fragment's context is null while it is not attached, so this can return null even when
        // a host exists.
        if (supportFragment != null) return supportFragment.getContext();
        if (frameworkFragment != null) return frameworkFragment.getContext();
        return activity;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public Bundle getArguments() {
        if (supportFragment != null) return supportFragment.getArguments();
        if (frameworkFragment != null) return frameworkFragment.getArguments();
        return null;
    }

    /**
     * The callbacks from here on do nothing by default, so subclasses override only the ones they
     * need.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onDestroyView() {
        // Runs each time the view is destroyed, which can happen several times over the life of
        // one host.
        releaseResources();
    }
}
