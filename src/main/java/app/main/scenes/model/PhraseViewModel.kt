/*
 * Another name for app.mireria.model.TypeInfo in this package; no separate type exists.
 */
package app.main.scenes.model

typealias PhraseViewModel = app.mireria.model.TypeInfo
