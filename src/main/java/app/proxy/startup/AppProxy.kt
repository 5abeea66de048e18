/*
 * Process-wide start state, kept in one Kotlin object that Java reaches through @JvmField fields
 * and the instance and getInstance aliases. The identity strings start empty and the flags start
 * false until start code sets them. launchInit then sets initialized, records the launch time in
 * lastLaunch, raises readyFlag and schedules three background works. The enabled switch lives in
 * booleanState, and isFeatureEnabled needs both it and initialized. Several values have both a
 * property and a function of the same name, so the property getters carry @JvmName to keep them
 * from clashing in the JVM class.
 */
package app.proxy.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.files.util.AppContext
import app.framework.process.ProcessNameHelper
import app.work.scheduler.WorkScheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the app's start state and identity (ids, channel, config) for the rest of the app.
 * The start code fills the values and calls [launchInit].
 */
object AppProxy {

    /** App key and SDK data of the running build. */
    class Config {
        var appKey: String = ""
        var userId: String = ""
        var country: String = ""
        var buildNumber: Int = 0
        var sdkCode: Int = 0
        var sdkMajor: Int = 0

        /** Time of the last refresh of this config. */
        val updatedAt = AtomicLong(0L)

        /**
         * Stamps wall-clock milliseconds; updatedAt stays 0 until the first call, so 0 means the
         * config was never refreshed.
         */
        fun update() {
            updatedAt.set(System.currentTimeMillis())
            Log.i(TAG, "config updated")
        }
    }

    /** Outcome of loading the online app config. */
    class LoadState {
        @Volatile
        var isSuccess: Boolean = false

        @Volatile
        var isFailure: Boolean = false
    }

    /** Logger of the start-up work. */
    class ProxyLogger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }
    }

    /** Counts the started activities. */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Started activities minus stopped ones: two onActivityStarted calls and one
         * onActivityStopped leave 1, and 0 means none is started. It only counts while this object
         * is registered with the Application.
         */
        val activeCount = AtomicInteger(0)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            activeCount.incrementAndGet()
        }

        /** The activity resumed last. */
        var activityRef: WeakReference<Activity>? = null

        override fun onActivityResumed(activity: Activity) {
            // Weak, so a finished activity can still be collected; get() may then return null.
            activityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {
            activeCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    object AppInfo {
        /**
         * One shared counter handed out by recordTime(), which callers read and update in place.
         */
        private val recordTime = AtomicLong(0L)

        /** Time of the last day-change record. */
        @JvmStatic
        fun recordTime(): AtomicLong = recordTime
    }

    private const val TAG = "AppProxy"

    @JvmField
    val instance: AppProxy = this

    fun getInstance(): AppProxy = this

    @JvmField
    val logger = ProxyLogger(TAG)

    @JvmField
    val config = Config()

    @JvmField
    val appCfgState = LoadState()

    @JvmField
    val lifecycleCallbacks = LifecycleCallbacks()

    /** Whether the app is enabled; observers get each change. */
    @JvmField
    val booleanState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * launchInit sets this to true through postValue; observers that attach later still receive
     * the stored true.
     */
    @JvmField
    val readyFlag = MutableLiveData(false)

    @JvmField
    val lastLaunch = MutableLiveData(0L)

    /**
     * Returns lastLaunch, the LiveData that holds the last launch time in milliseconds.
     */
    fun getLaunchCount(): MutableLiveData<Long> = lastLaunch

    @JvmField
    val ignoreCount = AtomicInteger(0)

    @JvmField
    val appNameLazy: Lazy<String> = lazy {
        AppContext.application.applicationInfo.loadLabel(AppContext.application.packageManager).toString()
    }

    @Volatile
    var initialized: Boolean = false

    val isInitialized: Boolean
        get() = initialized

    @Volatile
    var startLrAllowed: Boolean = false

    val isStartLrAllowed: Boolean
        @JvmName("startLrAllowedValue") get() = startLrAllowed

    fun isStartLrAllowed(): Boolean = startLrAllowed

    val isEnabled: Boolean
        /**
         * booleanState.value is a nullable Boolean, so comparing it with == true turns a missing
         * value into false.
         */
        @JvmName("enabledValue") get() = booleanState.value == true

    fun isEnabled(): Boolean = booleanState.value == true

    fun setEnabled(enabled: Boolean) {
        // onNext stores the value and pushes it to every current subscriber of booleanState.
        booleanState.onNext(enabled)
    }

    /** Enabled and started: the proxied features may run. */
    fun isFeatureEnabled(): Boolean = initialized && isEnabled()

    var isDebugMode: Boolean = false
        @JvmName("debugModeValue") get

    fun isDebugMode(): Boolean = isDebugMode

    var isLogDebug: Boolean = false

    var sdkState: String = ""

    var launchCount: Int = 0
        private set

    var appId: String = ""
        @JvmName("appIdValue") get

    fun getAppId(): String = appId

    var projectId: String = ""
        @JvmName("projectIdValue") get

    fun getProjectId(): String = projectId

    fun projectId(): String = projectId

    var channel: String = ""
        @JvmName("channelValue") get

    fun getChannel(): String = channel

    fun channel(): String? = channel

    var deviceId: String = ""
        @JvmName("deviceIdValue") get

    fun getDeviceId(): String = deviceId

    var oaid: String = ""
        @JvmName("oaidValue") get

    fun getOaid(): String = oaid

    var lsn: String = ""
        @JvmName("lsnValue") get

    fun getLsn(): String = lsn

    var appVersion: String = ""
        @JvmName("appVersionValue") get

    fun getAppVersion(): String = appVersion

    val packageName: String
        @JvmName("packageNameValue") get() = AppContext.application.packageName

    fun getPackageName(): String = packageName

    @JvmStatic
    fun getAppPackageName(): String = packageName

    /** Whether this is the app's main process (named after the package). */
    fun isMainProcess(): Boolean = ProcessNameHelper.getProcessName() == packageName

    /** Marks the app started: counts the launch, lets the waiting work go on and schedules the proxy's works. */
    fun launchInit() {
        // Repeat calls return here, so the count, posts and work scheduling run once until
        // initialized is cleared; the flag is set before the rest, so a re-entrant call also stops
        // here.
        if (initialized) return
        initialized = true
        // The setter is private, so launchCount only grows through this path.
        launchCount++
        lastLaunch.postValue(System.currentTimeMillis())
        // postValue works from any thread; if several posts arrive before the main thread runs
        // them, observers see only the last value.
        readyFlag.postValue(true)
        logger.info("launch $launchCount")
        // the proxy's own works (com.tz.gg.appproxy.wk): keep-alive starter, SDK-config watchdog, SDK MMC refresh
        WorkScheduler.scheduleAliveSt(0)
        WorkScheduler.scheduleSdkConfigDog(0)
        WorkScheduler.scheduleSdkMmc(0)
    }

    /** Runs the start that was held back until the user went past the start screen. */
    fun runPendingStart() {
        // An app that has already started is left untouched; otherwise the full launchInit runs.
        if (!initialized) launchInit()
    }
}
