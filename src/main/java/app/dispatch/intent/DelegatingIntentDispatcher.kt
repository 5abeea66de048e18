/*
 * Gives the stats TaskRunner a second name here; both are one type.
 */
package app.dispatch.intent

typealias DelegatingIntentDispatcher = app.feature.stats.task.TaskRunner
