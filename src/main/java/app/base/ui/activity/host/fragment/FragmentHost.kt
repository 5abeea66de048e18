/*
 * Lets this package refer to the shared BaseActivity under the name FragmentHost.
 */
package app.base.ui.activity.host.fragment

typealias FragmentHost = app.base.mvvm.ui.view.activity.BaseActivity
