package app.ad.sdk.core.load.queue

/**
 * AdLoadQueue is another name for app.ad.load.AdLoadManager here.
 */
typealias AdLoadQueue = app.ad.load.AdLoadManager
