/*
 * Names HeaderStateObserver over Any for use in this package.
 */
package app.home.header

typealias ReceiverHandler = HeaderStateObserver<Any>
