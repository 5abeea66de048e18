/*
 * Runnable that only checks that the stored UpdateReceiver is non-null, throwing
 * NullPointerException when it is null.
 */
package app.events;

import java.util.Objects;

public class GuardedRunnable implements Runnable {
  public final UpdateReceiver task;

  public GuardedRunnable(UpdateReceiver task) {
    this.task = task;
  }

  @Override
  public void run() {
    UpdateReceiver receiver = this.task;
    Objects.requireNonNull(receiver);
  }
}
