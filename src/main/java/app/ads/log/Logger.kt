package app.ads.log

/**
 * Logger here is another name for app.events.Logger.
 */
typealias Logger = app.events.Logger
