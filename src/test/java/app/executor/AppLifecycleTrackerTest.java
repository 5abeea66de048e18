package app.executor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentCallbacks2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTrackerTest {

    private final AppLifecycleTracker tracker = AppLifecycleTracker.InstanceHolder.INSTANCE;
    private final List<String> events = new ArrayList<>();
    private final AppLifecycleTracker.VisibilityListener listener = new AppLifecycleTracker.VisibilityListener() {
        @Override
        public void onForeground() {
            events.add("foreground");
        }

        @Override
        public void onBackground() {
            events.add("background");
        }
    };

    @After
    public void tearDown() {
        tracker.listeners.remove(listener);
    }

    @Test
    public void reportsForegroundOnResumeAndBackgroundWhenTheLastActivityStops() {
        // the tracker is process-wide and the App registers it: forget activities that earlier tests left started
        tracker.startedCount.set(0);
        tracker.inBackground = true;
        tracker.listeners.add(listener);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("foreground"), events);

        controller.pause().stop();
        assertEquals(List.of("foreground", "background"), events);

        // UI hidden while already in the background: no second report
        tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(2, events.size());
        controller.destroy();
    }
}
