package app.news.popup

/**
 * Gives PhraseViewModel a second name in this package; both names denote one type.
 */
typealias PopupNewsSource = PhraseViewModel
