/*
 * Shares a web page link. The task sleeps 100 ms on the running thread, then posts to the main
 * thread. There it sets the agent's current session and passes a WXWebpageObject for the url to
 * ShareAgent.shareMessage, with the app id, title, scene and thumbnail.
 */
package social.wechat.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.sdk.base.utils.thread.ThreadUtil;

/**
 * 分享网页的任务
 */
public class WebpageShareTask implements Runnable {

    public final ShareAgent agent;
    public final String appId;
    public final int scene;
    public final String url;
    public final String title;
    public final Bitmap thumb;

    public final ShareAgent.ShareSession session;

    public WebpageShareTask(ShareAgent agent, ShareAgent.ShareSession shareSession, String url, String appId,
                            String title, int scene, Bitmap bitmap) {
        this.agent = agent;
        this.session = shareSession;
        this.url = url;
        this.appId = appId;
        this.title = title;
        this.scene = scene;
        this.thumb = bitmap;
    }

	@Override
	public void run() {
		try {
			// If the sleep is interrupted, only the stack trace is printed and nothing is shared.
			Thread.sleep(100);

			ThreadUtil.runOnMainThread(new Runnable() {

				@Override
				public void run() {
					// This is set on the main thread just before shareMessage, so the agent sees
					// this session when the message goes out.
					agent.currentSession = session;
					WXWebpageObject webpage = new WXWebpageObject(url);
					ShareAgent.shareMessage(agent, appId, title, scene, thumb, webpage);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
