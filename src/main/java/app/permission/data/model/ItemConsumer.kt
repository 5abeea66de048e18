/*
 * Names a Sink of Boolean values as ItemConsumer here.
 */
package app.permission.data.model

typealias ItemConsumer = app.media.model2.Sink<Boolean>
