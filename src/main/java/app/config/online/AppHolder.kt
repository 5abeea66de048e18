package app.config.online

/** Body of the activation-config answer (`atActive`): the report config, whose fields are its `at…`/`act…` names. */
typealias AppHolder = ReportEvent
