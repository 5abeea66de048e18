// Stand-in for the vimedia WeChat social agent (com.vimedia.social.wechat), which is not available to this build.
package com.vimedia.social.wechat;

import social.wechat.share.ShareAgent;

public class WeChatSocialAgent {
    public interface AgentListener extends ShareAgent.SocialAgentListener {
        void onResult(boolean result);
    }
}
