/*
 * Runnable that shows a message dialog on CoreManager's current activity and sends the dialog's
 * actions to a RewardListener, which forwards them to native code.
 */
package app.sdk.manager;

import app.sdk.core.module.dialog.MessageDialog;

public class DialogTask implements Runnable {
   public final CoreManager manager;
   public final String title;
   public final String message;

   @Override
   public void run() {
      MessageDialog messageDialog = new MessageDialog(manager.getActivity(), message);
      messageDialog.actionListener = new RewardListener();
      messageDialog.show();
   }

   public DialogTask(CoreManager manager, String title, String message) {
      this.manager = manager;
      this.title = title;
      this.message = message;
   }
}
