/*
 * Marker here means app.reflect.api.Marker; the alias adds no type of its own.
 */
package app.media.model2

typealias Marker = app.reflect.api.Marker
