package app.api.network

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [block] and prints any failure instead of rethrowing it. */
fun launchBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
  try {
    block()
  }
  catch (e: Throwable) {
    e.printStackTrace()
  }
}
