package app.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the IO dispatcher, outside any screen's scope. */
fun launchIo(block: suspend CoroutineScope.() -> Any?): Job = GlobalScope.launch(Dispatchers.IO) { block() }
