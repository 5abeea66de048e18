/*
 * Handles a share result. A true result marks the agent's network as initialized and, unless
 * hideProgress is set, calls connect and reports success to the listener. A false result does
 * nothing.
 */
package social.wechat.share;

import com.vimedia.social.wechat.WeChatSocialAgent;

/**
 * 分享的结果回调
 */
public class ShareResultCallback implements ShareAgent.ShareResultListener{

    public final ShareAgent agent;
    public final boolean hideProgress;
    public final ShareAgent.SocialAgentListener listener;

    public ShareResultCallback(ShareAgent agent, boolean hideProgress, ShareAgent.SocialAgentListener listener) {
        this.agent = agent;
        this.hideProgress = hideProgress;
        this.listener = listener;
    }

	@Override
	public void onResult(boolean result) {
		if (result) {
            agent.netInitialized = true;
			if (!hideProgress) {
                agent.connect();
				// The listener is cast to WeChatSocialAgent.AgentListener, so any other listener
				// type throws ClassCastException here.
				if (listener != null) {
					((WeChatSocialAgent.AgentListener) listener).onResult(true);
				}
			}
		}
	}
}
