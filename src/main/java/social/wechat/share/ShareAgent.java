/*
 * connect creates the WeChat API handle and registers the app id. shareMessage builds a media
 * message with a title and an optional thumbnail, wraps it in a send request for the given scene,
 * and sends it.
 */
package social.wechat.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sharing: holds the share in progress and sends messages through the WeChat API.
 */
public class ShareAgent {

    public interface ShareResultListener {
        void onResult(boolean result);
    }

    public interface SocialAgentListener {
    }

    /** One share; the result WeChat hands back is matched to the current one. */
    public static class ShareSession {
    }

    /** Holds the progress dialog while the login info is updated. */
    public static class ProgressHolder {
        public ProgressDialog dialog;
    }

    public ShareSession currentSession;
    public boolean netInitialized;

    private final Context context;
    private final String appId;
    private IWXAPI api;

    public ShareAgent(Context context, String appId) {
        // Keeps the application context so the agent does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** Registers the app with WeChat. */
    public void connect() {
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    public static void shareMessage(ShareAgent agent, String appId, String title, int scene, Bitmap thumb,
                                    WXMediaMessage.IMediaObject mediaObject) {
        WXMediaMessage message = new WXMediaMessage(mediaObject);
        message.title = title;
        // A null thumbnail leaves the message without a preview image.
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is the current time in milliseconds, which tells this request's
        // response apart from others.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // scene picks the WeChat target, such as a chat or the timeline, using SendMessageToWX.Req
        // constants.
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(agent.context, appId);
        api.sendReq(req);
    }
}
