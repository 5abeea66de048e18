package app.sdk.core.config

import android.app.Activity
import android.content.Context
import io.reactivex.rxjava3.core.Observable

interface SdkConfig : SdkVersionInfo {
    fun init(context: Context)

    fun setLogLevel(level: Int)

    fun setUserAgent(userAgent: String)

    fun attachActivity(activity: Activity)

    fun detachActivity(activity: Activity)

    fun observePrivacy(): Observable<Boolean>

    fun refresh()

    fun release()

    fun prepareActivity(activity: Activity)

    fun getDeviceId(): String

    fun getUserId(): String

    fun getOaid(): String

    fun getLsn(): String

    fun getCountry(): String

    fun getFeatureGate(): FeatureGate

    fun getPackageName(): String

    fun getProjectId(): String

    fun getAppId(): String

    fun getAppKey(): String

    fun getAppName(): String

    fun getAppVersion(): String

    fun getBuildNumber(): String

    fun getChannel(): String
}
