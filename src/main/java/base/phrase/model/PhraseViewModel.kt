/*
 * Names app.framework.component.ActivityHost PhraseViewModel in this package.
 */
package base.phrase.model

typealias PhraseViewModel = app.framework.component.ActivityHost
