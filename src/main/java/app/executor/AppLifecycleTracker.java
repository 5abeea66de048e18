/*
 * Singleton that tracks whether the app is in the foreground and notifies registered
 * VisibilityListener objects on each change. inBackground starts true, so the first resumed
 * activity fires onForeground. Either startedCount falling to zero in onActivityStopped or
 * onTrimMemory with TRIM_MEMORY_UI_HIDDEN sets the flag back and fires onBackground. Created
 * activities are held weakly in a set and removed when destroyed. Callbacks arrive only once the
 * instance is registered with the Application as both lifecycle and component callbacks.
 */
package app.executor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.shared.util.text.codec.StringDecoder;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Weak references keep the set from holding activities alive after they are finished.
        activities.add(new WeakReference<Activity>(activity));
    }

    /**
     * Copy-on-write lets the notification loops iterate while listeners are added or removed.
     */
    public CopyOnWriteArrayList<VisibilityListener> listeners;

    public interface VisibilityListener {
        void onForeground();
        void onBackground();
    }

    public AtomicBoolean ready = new AtomicBoolean(false);
    public HashSet<WeakReference<Activity>> activities;
    /**
     * Activities between onStart and onStop; zero means none is visible.
     */
    public AtomicInteger startedCount;
    /**
     * Guards the listener calls so that each foreground or background transition notifies only
     * once.
     */
    public boolean inBackground;

    public void onActivityDestroyed(Activity activity) {
        WeakReference<Activity> activityRef;
        // Breaking right after removing from the set means the iterator is never advanced over the
        // modified set.
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext();) {
            activityRef = it.next();
            if (null != activityRef) {
            Activity arAct = activityRef.get();
                // Matches by identity; a cleared reference yields null and never equals the passed
                // activity.
                if (arAct == activity) {
                    activities.remove(activityRef);
                    break;
                }
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        WeakReference<Activity> last = null;
        String targetName;
        if (null != activity) {
            Class clazz = activity.getClass();
            if (null != clazz) {
                targetName = clazz.getName();
                if (!targetName.contains(StringDecoder.decode(new byte[]{}, 19))) {
                    last = new WeakReference<Activity>(activity);
                }
            }
        }

        last = new WeakReference<Activity>(activity);
        // Only a resume that follows the background state fires onForeground; a resume while
        // already visible notifies nothing.
        if (inBackground) {
            inBackground = false;

            for (VisibilityListener listener : listeners) {
                listener.onForeground();
            }
        }
    }
    public void onActivityPaused(Activity activity) {

    }

    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        // Example: with two started activities, stopping both takes the count from 2 to 1 to 0,
        // and onBackground fires once, on the second stop.
        if (!inBackground && startedCount.get() == 0 ) {
            inBackground = true;
            notifyBackground();
        }
    }
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
    public void onConfigurationChanged(Configuration newConfig) {

    }
    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
        // A second route into the background state; the flag check skips notifying again if
        // onActivityStopped already did.
        if (level == TRIM_MEMORY_UI_HIDDEN  && !inBackground ) {
            inBackground = true;
            notifyBackground();
        }
    }

    public final void notifyBackground() {
        for (VisibilityListener listener : listeners) {
            listener.onBackground();
        }
    }

    private AppLifecycleTracker() {
        super();
        activities = new HashSet<WeakReference<Activity>>();
        startedCount = new AtomicInteger(0);
        inBackground = true;
        listeners = new CopyOnWriteArrayList<VisibilityListener>();
    }

    /**
     * The JVM creates INSTANCE once, lazily, on the first access to this holder class.
     */
    public static class InstanceHolder {
        public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    }


}
