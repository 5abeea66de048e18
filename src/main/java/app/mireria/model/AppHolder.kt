/*
 * Lets code in this package use Span under the name AppHolder.
 */
package app.mireria.model

typealias AppHolder = Span
