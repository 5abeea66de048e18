package app.ad.rotation

/**
 * PromptViewModel is another name for PhraseViewModel in this package.
 */
typealias PromptViewModel = PhraseViewModel
