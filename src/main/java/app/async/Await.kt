package app.async

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/** Waits for the single's value without blocking the coroutine's thread. */
suspend fun <T : Any> Single<T>.awaitResult(): T = await()
