/*
 * PhraseViewModel here is app.config.online.PhraseViewModel.
 */
package app.common.base.deeplink

typealias PhraseViewModel = app.config.online.PhraseViewModel
