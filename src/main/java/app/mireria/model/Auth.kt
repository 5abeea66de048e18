/*
 * Another name for Span, the same type that AppHolder names.
 */
package app.mireria.model

typealias Auth = Span
