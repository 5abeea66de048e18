/*
 * Holds process-wide SDK state in one shared instance and ties together config loading,
 * buy-channel tracking and result notification. init stores the application and fills ConfigVigame
 * from an XML asset, either plain or encoded, only while ConfigVigame is not yet marked loaded.
 * setChannelParams stores channel strings in preferences, reports them, forces native data
 * refreshes and notifies buy-channel listeners. When a channel first appears, or the network
 * starts with one already known, a ResultTask is queued that later calls notifyResult with -1. The
 * activity and context getters prefer the active activity and fall back to the backup activity or
 * the application.
 */
package app.sdk.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.sdk.core.base.singleton.SingletonBase;
import app.sdk.core.base.util.CodecUtil;
import app.sdk.core.base.util.PreferenceUtil;
import app.sdk.core.module.assets.AssetNameMapper;
import app.sdk.core.module.config.ConfigMap;
import app.sdk.core.module.config.ConfigVigame;
import app.sdk.core.module.config.SdkSettings;
import app.sdk.core.module.dialog.PopupManager;
import app.text.helpers.StringHelpers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CoreManager extends SingletonBase
{
    public final ConfigMap configMap = new ConfigMap();
    public Application application = null;
    /**
     * Preferred by getActivity and getContext; getContext uses it only while it is neither
     * destroyed nor finishing.
     */
    public Activity activeActivity = null;
    /**
     * Returned by getActivity only when activeActivity is null; getContext never uses it.
     */
    public Activity backupActivity = null;
    /**
     * setNativeInactive calls into native code only when this is true.
     */
    public boolean nativeActive = false;
    /**
     * Set by initNetwork so that the native network init runs at most once per instance.
     */
    public boolean netInitialized = false;
    public boolean withSplashAd = false;
    public boolean noSplash = false;
    public boolean blackFirst = false;
    public ArrayList<ConfigListener> configListeners = new ArrayList();

    public ADConfig adConfig = null;
    public SdkSettings sdkSettings = null;
    public HashMap<String, String> extraParams = null;
    public boolean companyIndex = false;
    /**
     * Each listener is called once when it registers, if a channel is stored, and again on every
     * setChannelParams call.
     */
    public Vector<BuyChannelListener> buyChannelListeners = new Vector<>();
    /**
     * Told of each notifyResult call and cleared only after a result of 1, so they stay registered
     * after the -1 sent by ResultTask.
     */
    public Vector<ResultCallback> resultCallbacks = new Vector<>();

    /**
     * Empty channel values leave the stored ones untouched. The previous primary channel is read
     * before writing, and that decides both the timer and the event name. With nothing stored,
     * channel abc schedules the 4-second ResultTask and logs sdk_b_ch, while later calls log
     * sdk_b_ch1.
     */
    public void setChannelParams(String channel, String channel_2, int error_flag) {
        Log.i("core-manager", "setBuyChannel   channel :" + channel + "  , flag = " + error_flag);
        String current_buy_channel = PreferenceUtil.getString("buy_channel_key", "");
        // first channel received: notify the result callbacks after a delay
        if (TextUtils.isEmpty(current_buy_channel) && !TextUtils.isEmpty(channel)) {
            Log.i("core-manager", "timeoutMMCChange ");
            // After 4000 ms the ResultTask calls notifyResult(-1), which keeps the callbacks
            // registered.
            app.sdk.core.base.util.ThreadUtils.mainHandler.postDelayed(new ResultTask(this), 4000L);
        }
        if (!TextUtils.isEmpty(channel)) {
            PreferenceUtil.putString("buy_channel_key",channel);
        }
        if(!TextUtils.isEmpty(channel_2)){
            PreferenceUtil.putString("buy_channel_key_2", channel_2);
        }
        Log.i("core-manager", "setBuyChannel   channel :" + channel + "  , isBC = " + ConfigVigame.getInstance().isBC);
        if(ConfigVigame.getInstance().isBC){
            HashMap<String, String> param = new HashMap<>();
            param.put("pid", Utils.get_prjid());
            // error_flag is sent only when the stored primary channel is the notMatch marker, as
            // written by verifyBuyChannel.
            if(TextUtils.equals(PreferenceUtil.getString("buy_channel_key", ""), "notMatch")) {
                param.put("error_flag", "" + error_flag);
            }
            UmengNative.event(TextUtils.isEmpty(current_buy_channel) ? "sdk_b_ch" : "sdk_b_ch1", param);
        }
        // Re-read after the write so the check below sees the new channel, or the old one when
        // channel was empty.
        current_buy_channel = PreferenceUtil.getString("buy_channel_key", "");
        // The notMatch marker counts as no channel, so native MM data and ad config are not
        // refreshed for it.
        if (!TextUtils.isEmpty(current_buy_channel) && !TextUtils.equals(current_buy_channel, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }

        // Each listener gets the stored values; for any key with nothing stored, channel_2 is
        // passed in its place.
        Iterator ite = buyChannelListeners.iterator();

        while (ite.hasNext()) {
            BuyChannelListener listener = (BuyChannelListener) ite.next();
            if (listener != null) {
                listener.onBuyChannelChanged(PreferenceUtil.getString("buy_channel_key", channel_2), PreferenceUtil.getString("buy_channel_key_2", channel_2));
            }
        }
    }

    /**
     * Leaves nativeActive unchanged; it only passes 0 to native code when the flag is set.
     */
    public void setNativeInactive() {
        if (this.nativeActive) {
            CoreNative.nativeSetActive(0);
            Log.i("core-manager", "nativeSetActive :" + 0);
        }
    }

    public Activity getActivity() {
        return activeActivity != null ? activeActivity : backupActivity;
    }

    /***
     * 加载ConfigVigame.xml文件
     */
    public void loadConfig(Application app) {
        // These two assignments come before the loaded check, so they run on every call even when
        // parsing is skipped.
        application = app;
        Utils.setContext(app);
        ConfigVigame config = ConfigVigame.getInstance();
        // The config is marked loaded before parsing, so a failed parse is not retried. Any
        // exception is swallowed, and fields set before the failure keep their values.
        if (!config.loaded) {
            config.loaded = true;
            try {
                // When the mapper returns an empty name or the same name, the plain XML asset is
                // parsed. Otherwise the mapped asset holds encoded text that is decoded first.
                String configFileName = AssetNameMapper.getInstance().mapFileName("ConfigVigame.xml");
                if (TextUtils.isEmpty(configFileName) || configFileName.equals("ConfigVigame.xml")) {
                    InputStream stream = app.getAssets().open("ConfigVigame.xml");
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    Document document = builder.parse(stream);
                    Element root = document.getDocumentElement();
                    if (root != null) {
                        NodeList childNodes;
                        if ((childNodes = root.getChildNodes()) != null) {
                            for(int i = 0; i < childNodes.getLength(); ++i) {
                                // Node type 1 is an element node, so text and comment nodes are
                                // skipped. Each element name maps to its full text content, and a
                                // later duplicate overwrites an earlier one.
                                if (childNodes.item(i).getNodeType() == 1) {
                                    config.values.put(childNodes.item(i).getNodeName(), childNodes.item(i).getTextContent());
                                }
                            }
                        }

                        // Only the value landscape, in any case, gives 0; any other or missing
                        // value gives 1.
                        int orientation = !config.getValue("ScreenOrientation", "").equalsIgnoreCase("landscape") ? 1 : 0;
                        config.screenOrientation = orientation;
                        // Each boolean and integer field passes its current ConfigVigame value as
                        // the default for a missing key.
                        config.debug = config.parseBoolean(config.getValue("Debug", ""), config.debug);
                        config.gameOpenActivity = config.getValue("GameOpenActivity", "");
                        config.splashFile = config.getValue("SplashFile", "");
                        config.getValue("Company", "");
                        config.isSdk = config.parseBoolean(config.getValue("IsSDK", ""), config.isSdk);
                        config.withSplashAd = config.parseBoolean(config.getValue("WithSplashAD", ""), config.withSplashAd);
                        config.noSplash = config.parseBoolean(config.getValue("NoSplash", ""), config.noSplash);
                        config.blackFirst = config.parseBoolean(config.getValue("BlackFirst", ""), config.blackFirst);
                        config.fixSpecialScreen = config.parseBoolean(config.getValue("FixSpecialScreen", ""), config.fixSpecialScreen);
                        config.copyright = config.parseBoolean(config.getValue("Copyright", ""), config.copyright);
                        config.autoFullScreen = config.parseBoolean(config.getValue("AutoFullScreen", ""), config.autoFullScreen);
                        config.parseInt(config.getValue("SplashTime", ""), 3000);
                        config.appDelayTime = config.parseInt(config.getValue("APPDelayTime", ""), ConfigVigame.getInstance().appDelayTime);
                        config.parseInt(config.getValue("DelaySplashAD", ""), 0);
                        config.companyIndex = config.parseInt(config.getValue("CompanyIndex", ""), 0);
                        config.parseInt(config.getValue("AutoProtocol", ""), -1);
                        config.parseBoolean(config.getValue("IgnorePermissionActivity", ""), false);
                        config.healthEnable = config.parseBoolean(config.getValue("HealthEnable", ""), config.healthEnable);
                        config.healthMsgEnable = config.parseBoolean(config.getValue("HealthMsgEnable", ""), config.healthMsgEnable);
                        config.copyrightPerson = config.getValue("CopyrightPerson", "");
                        config.copyrightNum = config.getValue("CopyrightNum", "");
                        config.publicationNum = config.getValue("PublicationNum", "");
                        config.publicationPerson = config.getValue("PublicationPerson", "");
                        config.registeredNum = config.getValue("RegisteredNum", "");
                        String healthColor;
                        // The value is parsed as hex and narrowed to int, so FF336699 becomes the
                        // negative ARGB int for that colour. The default -16777216 is 0xFF000000,
                        // opaque black. A non-hex value throws, and the catch below then skips
                        // every field after this one.
                        int color = !TextUtils.isEmpty(healthColor = config.getValue("HealthColor", "")) ? (int)Long.parseLong(healthColor, 16) : -16777216;
                        config.healthColor = color;
                        config.healthBottom = config.parseInt(config.getValue("HealthBottom", ""), -1);
                        config.isBC = config.parseBoolean(config.getValue("IsBC", ""), config.isBC);
                        config.adTest = config.parseBoolean(config.getValue("ADTest", ""), config.adTest);
                        config.hideUpdateWin = config.parseBoolean(config.getValue("HideUpdateWin", ""), config.hideUpdateWin);
                        config.policyUrl = config.getValue("PolicyUrl", "");
                        config.agreementUrl = config.getValue("AgreementUrl", "");
                        config.parseInt(config.getValue("AgeLimit", ""), 0);
                        config.getValue("AgeDes", "");
                        if (config.getValue("Permissions", null) != null) {
                            String permissions = config.getValue("Permissions", "");
                            if (!TextUtils.isEmpty(permissions)) {
                                permissions.split(",");
                            }
                        }
                    }
                } else {
                    // Lines are joined without separators before decoding, so line breaks in the
                    // asset do not reach the decoder.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open(configFileName)));
                    StringBuffer buffer = new StringBuffer();

                    String line;
                    while((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }

                    reader.close();
                    String content = buffer.toString();
                    // the packed config is decoded twice
                    content = new String(CodecUtil.decode(content));
                    content = new String(CodecUtil.decode(content));
                    Log.i("ConfigVigame", "config data->" + content);
                    // The decoded text is turned back into UTF-8 bytes because the XML parser
                    // reads a stream.
                    InputStream stream = new ByteArrayInputStream(content.getBytes("UTF-8"));
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    Document document = builder.parse(stream);
                    Element root = document.getDocumentElement();
                    if (root != null) {
                        NodeList childNodes;
                        if ((childNodes = root.getChildNodes()) != null) {
                            for(int i = 0; i < childNodes.getLength(); ++i) {
                                if (childNodes.item(i).getNodeType() == 1) {
                                    config.values.put(childNodes.item(i).getNodeName(), childNodes.item(i).getTextContent());
                                }
                            }
                        }

                        // This branch maps the same keys to the same fields as the plain-asset
                        // branch, so a change to one branch must be copied to the other.
                        int orientation = !config.getValue("ScreenOrientation", "").equalsIgnoreCase("landscape") ? 1 : 0;
                        config.screenOrientation = orientation;
                        config.debug = config.parseBoolean(config.getValue("Debug", ""), config.debug);
                        config.gameOpenActivity = config.getValue("GameOpenActivity", "");
                        config.splashFile = config.getValue("SplashFile", "");
                        config.getValue("Company", "");
                        config.isSdk = config.parseBoolean(config.getValue("IsSDK", ""), config.isSdk);
                        config.withSplashAd = config.parseBoolean(config.getValue("WithSplashAD", ""), config.withSplashAd);
                        config.noSplash = config.parseBoolean(config.getValue("NoSplash", ""), config.noSplash);
                        config.blackFirst = config.parseBoolean(config.getValue("BlackFirst", ""), config.blackFirst);
                        config.fixSpecialScreen = config.parseBoolean(config.getValue("FixSpecialScreen", ""), config.fixSpecialScreen);
                        config.copyright = config.parseBoolean(config.getValue("Copyright", ""), config.copyright);
                        config.autoFullScreen = config.parseBoolean(config.getValue("AutoFullScreen", ""), config.autoFullScreen);
                        config.parseInt(config.getValue("SplashTime", ""), 3000);
                        config.appDelayTime = config.parseInt(config.getValue("APPDelayTime", ""), ConfigVigame.getInstance().appDelayTime);
                        config.parseInt(config.getValue("DelaySplashAD", ""), 0);
                        config.companyIndex = config.parseInt(config.getValue("CompanyIndex", ""), 0);
                        config.parseInt(config.getValue("AutoProtocol", ""), -1);
                        config.parseBoolean(config.getValue("IgnorePermissionActivity", ""), false);
                        config.healthEnable = config.parseBoolean(config.getValue("HealthEnable", ""), config.healthEnable);
                        config.healthMsgEnable = config.parseBoolean(config.getValue("HealthMsgEnable", ""), config.healthMsgEnable);
                        config.copyrightPerson = config.getValue("CopyrightPerson", "");
                        config.copyrightNum = config.getValue("CopyrightNum", "");
                        config.publicationNum = config.getValue("PublicationNum", "");
                        config.publicationPerson = config.getValue("PublicationPerson", "");
                        config.registeredNum = config.getValue("RegisteredNum", "");
                        String healthColor;
                        int color = !TextUtils.isEmpty(healthColor = config.getValue("HealthColor", "")) ? (int)Long.parseLong(healthColor, 16) : -16777216;
                        config.healthColor = color;
                        config.healthBottom = config.parseInt(config.getValue("HealthBottom", ""), -1);
                        config.isBC = config.parseBoolean(config.getValue("IsBC", ""), config.isBC);
                        config.adTest = config.parseBoolean(config.getValue("ADTest", ""), config.adTest);
                        config.hideUpdateWin = config.parseBoolean(config.getValue("HideUpdateWin", ""), config.hideUpdateWin);
                        config.policyUrl = config.getValue("PolicyUrl", "");
                        config.agreementUrl = config.getValue("AgreementUrl", "");
                        config.parseInt(config.getValue("AgeLimit", ""), 0);
                        config.getValue("AgeDes", "");
                        if (config.getValue("Permissions", null) != null) {
                            String permissions = config.getValue("Permissions", "");
                            if (!TextUtils.isEmpty(permissions)) {
                                permissions.split(",");
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * If a buy channel is already known when the network starts, the same delayed ResultTask is
     * queued as for a first channel in setChannelParams.
     */
    public final void initNetwork() {
        if (!this.netInitialized) {
            this.netInitialized = true;
            CoreNative.nativeInitNetMMC();
            if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
                Log.i("core-manager", "timeoutMMCChange ");
                app.sdk.core.base.util.ThreadUtils.mainHandler.postDelayed(new ResultTask(this), 4000L);
            }

        }
    }

    /**
     * Calling this again only repeats the application and Utils assignment, because the config
     * stays marked loaded.
     */
    public static void init(Application app) {
        getSharedInstance().loadConfig(app);
    }

    /**
     * Returns the instance that the singleton base keeps for this class, cast back to CoreManager.
     */
    public static CoreManager getSharedInstance() {
        return (CoreManager) SingletonBase.getInstance(CoreManager.class);
    }

    /**
     * Unlike getActivity, this ignores backupActivity and falls back to the application, which is
     * null until loadConfig has run.
     */
    public Context getContext() {
        if (activeActivity != null && !activeActivity.isDestroyed() && !activeActivity.isFinishing()) {
            return activeActivity;
        }
        return application;
    }

    /**
     * Shows nothing when getActivity returns null.
     */
    public void showPopup(String title, String info) {
        if (getActivity() != null) {
            PopupManager.getInstance().show(getActivity(), title, info, "");
        }
    }

    /**
     * Reads the text of the first element named {@code key} from VigamePrefs.xml in the files directory.
     */
    public final String readPrefValue(String key) {
        // The path is the app's files directory, then the separator, then VigamePrefs.xml.
        String path = StringHelpers.appendTwoStrings((new StringBuilder()).append(this.application.getFilesDir().getAbsolutePath()), File.separator, "VigamePrefs.xml");
        File file = new File(path);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        try {
            InputStream stream = new FileInputStream(file);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(stream);
            // Searches every descendant of the root and takes the first match. A missing file, a
            // parse error or an absent element all lead to a null return.
            Element element = (Element) document.getDocumentElement().getElementsByTagName(key).item(0);
            if (element != null) {
                return element.getTextContent();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Callbacks run in list order, and a throw from one is swallowed so the rest still run.
     */
    public final void notifyResult(int result) {
        Iterator iterator = this.resultCallbacks.iterator();

        while(iterator.hasNext()) {
            ResultCallback callback = (ResultCallback) iterator.next();
            if (callback != null) {
                try {
                    callback.onResult(result);
                } catch (Throwable e) {
                }
            }
        }

        // A result of 1 clears the list, so those callbacks hear it once; any other result, such
        // as -1, keeps them registered.
        if (result == 1) {
            this.resultCallbacks.clear();
        }

    }

    /**
     * Both channels are set to the notMatch marker only when no normal buy ID is available.
     * setChannelParams reports that marker with error_flag and skips the native refresh for it.
     */
    public void verifyBuyChannel(int error_flag){
        String normalChannel = Utils.getNormalBuyID();
        if(TextUtils.isEmpty(normalChannel)) {
            setChannelParams("notMatch", "notMatch", error_flag);
        }
    }

    /**
     * A null listener is ignored. A new listener is called at once only when a primary channel is
     * already stored.
     */
    public void addBuyChannelListener(BuyChannelListener listener) {
        if (listener != null) {
            buyChannelListeners.add(listener);
            String current_buy_channel = PreferenceUtil.getString("buy_channel_key", "");
            if (!TextUtils.isEmpty(current_buy_channel)) {
                listener.onBuyChannelChanged(current_buy_channel,
                        PreferenceUtil.getString("buy_channel_key_2", ""));
            }
        }
    }

    /**
     * Implemented by the objects held in configListeners.
     */
    public interface ConfigListener {
        void onConfigChanged(Constant.CFGTYPE type_t, Constant.CFGCODE code_t);
    }

    public interface BuyChannelListener {
        public void onBuyChannelChanged(String buyChanelVer1, String buyChanelVer2);
    }


    /**
     * Receives the value passed to notifyResult, such as -1 from ResultTask.
     */
    public interface ResultCallback {
        void onResult(int type_t);
    }
}
