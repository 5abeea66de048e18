/*
 * Gives this package the name EventLogger for the cleanup EventLogger.
 */
package app.logging

typealias EventLogger = app.mireria.feature.cleanup.logging.EventLogger
