package app.lifecycle.callback

import app.core.base.util.log.Logger

class StartupCoroutineUtils : Logger()
