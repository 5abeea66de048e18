/*
 * Declares an abstract base class that is itself a coroutine scope.
 */
package app.lifecycle4

import kotlinx.coroutines.CoroutineScope

abstract class Callback2 : CoroutineScope
