/*
 * Starts the receiver only on true but runs next either way, so the chain goes on after a refusal;
 * repeated true results start it at most once, since UpdateReceiver.start returns early once
 * started.
 */
package app.events

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** Starts the remote-settings receiver once starting is allowed, then runs the next step. */
class ConsentCallback(
    private val receiver: UpdateReceiver,
    private val next: Action
) : Consumer<Boolean> {
    override fun accept(allowed: Boolean) {
        if (allowed) {
            receiver.start()
        }
        next.run()
    }
}
