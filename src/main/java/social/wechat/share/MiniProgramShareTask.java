/*
 * Shares a mini program. The task first sleeps 100 ms on whichever thread runs it, then posts work
 * to the main thread. That work stores the session on the agent, builds a WXMiniProgramObject from
 * the stored fields and passes it with the app id, title, scene and thumbnail to
 * ShareAgent.shareMessage.
 */
package social.wechat.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.sdk.base.utils.thread.ThreadUtil;

/**
 * 分享小程序任务
 */
public class MiniProgramShareTask implements Runnable {
    public final ShareAgent agent;
    public final String appId;
    public final int scene;
    public final String webpageUrl;
    public final String userName;
    public final String path;
    public final String title;
    public final Bitmap thumb;

    public final ShareAgent.ShareSession session;

    public MiniProgramShareTask(ShareAgent agent, ShareAgent.ShareSession session, String webpageUrl,
                                String userName, String path, String appId, String title,
                                int scene, Bitmap thumb) {

        this.agent = agent;
        this.session = session;
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
        this.appId = appId;
        this.title = title;
        this.scene = scene;
        this.thumb = thumb;
    }

	@Override
	public void run() {
		try {
			// If this sleep is interrupted, only the stack trace is printed and the share is never
			// posted.
			Thread.sleep(100);

			ThreadUtil.runOnMainThread(new Runnable() {

				@Override
				public void run() {
					// This is assigned on the main thread just before shareMessage, so the agent
					// already holds this task's session when the message is sent.
					agent.currentSession = session;
					WXMiniProgramObject webpage = new WXMiniProgramObject();
					webpage.webpageUrl = webpageUrl; // 兼容低版本的网页链接
					// The type is fixed at 0, so every share from this task targets the release
					// build.
					webpage.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
					webpage.userName = userName; // 小程序原始id
					webpage.path = path; // 小程序页面路径
					ShareAgent.shareMessage(agent, appId, title, scene, thumb, webpage);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
