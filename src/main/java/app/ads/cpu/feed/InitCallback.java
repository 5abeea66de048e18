/*
 * Singleton initialization listener that logs the success flag and then stores it through
 * DpInitializer.initResult.setResult, publishing whether initialization succeeded.
 */
package app.ads.cpu.feed;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.core.base.ad.log.AdLog;
import app.image.request.LogLevel;
import app.util.text.codec.impl.StringDecoder;

public final class InitCallback implements DPSdkConfig.InitListener {

    public static final InitCallback INSTANCE = new InitCallback();

    @Override
    public final void onInitComplete(boolean isSuccess) {
        DpInitializer dpInitializer = DpInitializer.INSTANCE;
        AdLog.log(LogLevel.DEBUG, StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 160) + isSuccess, null, 4, null);
        DpInitializer.initResult.setResult(isSuccess);
    }
}
