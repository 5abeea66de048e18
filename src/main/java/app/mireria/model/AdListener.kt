/*
 * Lets code in this package use TypeTag under the name AdListener.
 */
package app.mireria.model

typealias AdListener = TypeTag
