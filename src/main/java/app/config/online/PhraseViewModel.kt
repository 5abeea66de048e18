package app.config.online

/** The online session is the online config. */
typealias PhraseViewModel = OnlineConfigHolder
