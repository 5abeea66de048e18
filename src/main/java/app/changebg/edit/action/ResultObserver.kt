package app.changebg.edit.action

/** The observer whose error dialog result [PickResultAction] handles. */
typealias ResultObserver = ApmInsight<*>
