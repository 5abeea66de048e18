/*
 * Brings the events Logger into the page log package.
 */
package app.flow.core.page.log

typealias Logger = app.events.Logger
