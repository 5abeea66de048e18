/*
 * Supplies the Dispatcher that ApiFactory creates lazily and shares across clients.
 */
package app.api.network

import okhttp3.Dispatcher

internal object DispatcherFactory : Function0<Dispatcher> {
  public override fun invoke(): Dispatcher = Dispatcher()
}
