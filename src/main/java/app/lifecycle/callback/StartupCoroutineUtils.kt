/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.lifecycle.callback

import androidx.lifecycle.ViewModel

class StartupCoroutineUtils : ViewModel()
