/*
 * RouteFragmentLoader is the FragmentRouteObservable class from app.route.fragment.
 */
package app.tabs.route

typealias RouteFragmentLoader = app.route.fragment.FragmentRouteObservable
