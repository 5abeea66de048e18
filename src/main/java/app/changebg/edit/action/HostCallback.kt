package app.changebg.edit.action

/** What [ScopeLauncherLambda] launches for: the accept step of the save button's ad dialog. */
typealias HostCallback = AcceptLambda
