/*
 * Shared error consumer that accepts a Throwable and ignores it, so errors routed here are dropped
 * silently.
 */
package app.events;

public final class NoopErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable)value;
    UpdateReceiver receiver = UpdateReceiver.instance;
  }
}
