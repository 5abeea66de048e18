package app.config.online

/** The online config's parameter flags, under the name the error reporter reads them. */
typealias CleanupWorker = ConfigParams
