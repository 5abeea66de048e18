/*
 * Bridges a Sink callback to a suspended coroutine by resuming the stored continuation with the
 * accepted Boolean.
 */
package com.app.scenes.feature.scene.model.resume

import app.media.model2.Sink
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting step with the result it is given. */
class ResumeWithBooleanCallback(private val continuation: Continuation<Boolean?>) : Sink<Boolean> {
    override fun accept(result: Boolean) {
        continuation.resume(result)
    }
}
