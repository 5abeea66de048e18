/*
 * Delayed runnable that sends result -1 to CoreManager's callbacks, which keeps them registered.
 */
package app.sdk.manager;

public class ResultTask implements Runnable {
   public final CoreManager manager;

   @Override
   public void run() {
      manager.notifyResult(-1);
   }

   public ResultTask(CoreManager manager) {
      this.manager = manager;
   }
}
