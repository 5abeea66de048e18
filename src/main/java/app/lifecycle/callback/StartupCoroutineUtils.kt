package app.lifecycle.callback

import androidx.lifecycle.ViewModel as Logger

class StartupCoroutineUtils : Logger()
