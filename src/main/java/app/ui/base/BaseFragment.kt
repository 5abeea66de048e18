/*
 * BaseFragment is AndroidX's Fragment itself; nothing is layered on top.
 */
package app.ui.base

typealias BaseFragment = androidx.fragment.app.Fragment
