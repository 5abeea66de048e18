/*
 * Three-parameter callback type taken as it is from app.media.model2.TriConsumer.
 */
package common.callback

typealias TripleConsumer<A, B, C> = app.media.model2.TriConsumer<A, B, C>
