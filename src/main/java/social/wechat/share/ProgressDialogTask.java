/*
 * Shows a progress dialog using the CoreManager context and keeps it in the holder's dialog field.
 * ProgressDialog.show needs a Looper thread, normally the main thread.
 */
package social.wechat.share;

import android.app.ProgressDialog;

import app.sdk.manager.CoreManager;

public class ProgressDialogTask implements Runnable{

    public final ShareAgent.ProgressHolder holder;

    public ProgressDialogTask(ShareAgent.ProgressHolder holder, ShareAgent agent) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.dialog = ProgressDialog.show(CoreManager.getSharedInstance().getContext(),
                "提示", "正在更新微信登录信息...");
    }
}
