/*
 * Names app.mireria.model.TypeTag as AdListener in this model package.
 */
package app.core.junkclean.model

typealias AdListener = app.mireria.model.TypeTag
