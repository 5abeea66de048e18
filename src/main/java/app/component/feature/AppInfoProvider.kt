/*
 * Supplies app identity and SDK settings through the SdkConfig interface, reading most values from
 * the context held by AppComponentHolder. App id, key, project id and channel come from manifest
 * metadata via AssetHelper, while name and version come from the PackageManager. Feature checks go
 * to a FeatureSwitches instance that answers false to everything. Privacy state is an
 * ObservableValue that starts at false. Of the lifecycle hooks, only init has an effect: it posts
 * a Resource to the current ad of the shared AdSession2.
 */
package app.component.feature

import android.content.pm.PackageManager
import ads.loader.impl.AdSession2
import app.base.registry.AppComponentHolder
import app.common.observable.ObservableValue
import app.common.util.AssetHelper
import app.media.model2.Resource
import app.text.codec.StringDecoder
import lib.codec.StringCodec

class AppInfoProvider : app.sdk.core.config.SdkConfig {
    @JvmField
    val flags = FeatureSwitches()

    /**
     * The same instance is returned on every observePrivacy call, so all observers see its
     * updates.
     */
    @JvmField
    val privacyState = ObservableValue(false)

    override fun getFeatureGate(): app.sdk.core.config.FeatureGate {
        return flags
    }

    override fun observePrivacy(): ObservableValue<Boolean> {
        return privacyState
    }

    override fun getAppId(): String {
        return AssetHelper.readMetaData(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(), 215),
            ""
        )
    }

    override fun getAppKey(): String {
        return AssetHelper.readMetaData(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(), 198),
            ""
        )
    }

    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageName = context.packageName
        var applicationName: CharSequence = ""
        // If the lookup throws NameNotFoundException, the stack trace is printed and the empty
        // name is returned.
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            applicationName = packageInfo.applicationInfo.loadLabel(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationName.toString()
    }

    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageName = context.packageName
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * Unlike the other metadata reads, the third argument here is a decoded value, not an empty
     * string.
     */
    override fun getChannel(): String {
        return AssetHelper.readMetaData(
            AppComponentHolder.baseAppComponent.getContext(),
            StringCodec.decode(byteArrayOf(), 253),
            StringCodec.decode(byteArrayOf(), 84)
        )
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.getContext().packageName
    }

    override fun getProjectId(): String {
        return AssetHelper.readMetaData(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(), 46),
            ""
        )
    }

    /**
     * A fixed decoded value, also returned by getBuildNumber.
     */
    override fun getLsn(): String {
        return StringDecoder.decode(byteArrayOf(), 107)
    }

    override fun getDeviceId(): String {
        return StringCodec.decode(byteArrayOf(), 117)
    }

    /**
     * Country, OAID and user id are always empty strings.
     */
    override fun getCountry(): String {
        return ""
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getUserId(): String {
        return ""
    }

    /**
     * The version parts are fixed, giving 3.1.4 with build 2.
     */
    override fun getSdkMajor(): Int {
        return 3
    }

    override fun getSdkMinor(): Int {
        return 1
    }

    override fun getSdkPatch(): Int {
        return 4
    }

    override fun getSdkBuild(): Int {
        return 2
    }

    override fun getBuildNumber(): String {
        return getLsn()
    }

    /**
     * The context argument is ignored; init only posts a Resource built from 1 and a decoded
     * string to the current ad of the shared AdSession2 instance.
     */
    override fun init(context: android.content.Context) {
        AdSession2.instance
            .currentAd
            .post(Resource(1, StringCodec.decode(byteArrayOf(), 143)))
    }

    /**
     * This hook and the ones after it have empty bodies, so calling them has no effect.
     */
    override fun prepareActivity(activity: android.app.Activity) {}

    override fun attachActivity(activity: android.app.Activity) {}

    override fun detachActivity(activity: android.app.Activity) {}

    override fun setLogLevel(level: Int) {}

    override fun setUserAgent(agent: String) {}

    override fun release() {}

    override fun refresh() {}
}
