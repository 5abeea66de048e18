/*
 * Gives app.network.receiver.NetworkManagerProvider the name NetworkObserver in this package; no
 * new type is made.
 */
package app.manager.network

typealias NetworkObserver = app.network.receiver.NetworkManagerProvider
