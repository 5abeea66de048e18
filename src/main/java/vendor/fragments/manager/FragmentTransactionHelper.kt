/*
 * Lets vendor.fragments.manager refer to app.fragment.FragmentTransactionHelper by its simple
 * name.
 */
package vendor.fragments.manager

typealias FragmentTransactionHelper = app.fragment.FragmentTransactionHelper
