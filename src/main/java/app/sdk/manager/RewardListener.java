/*
 * Sends dialog actions to native code: giveReward and jumpTo pass the message to their native
 * functions, and any other action is ignored.
 */
package app.sdk.manager;

import com.vimedia.core.kinetic.jni.CoreNative;

import app.sdk.core.module.dialog.MessageDialog;

public class RewardListener implements MessageDialog.ActionListener {

   public void handleAction(String action, String message) {
      if (action.equals("giveReward")) {
         CoreNative.nativeRewardFunc(message);
      } else if (action.equals("jumpTo")) {
         CoreNative.nativeJumpFunc(message);
      }

   }
}
