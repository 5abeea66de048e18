package app.common.presentation.ui.base.fragments

/** A page of the tab pager. */
typealias BaseFragment = androidx.fragment.app.Fragment

/** The host the tab pager makes its pages for. */
typealias HostFragment = app.ads.tabs.ActivityProvider
