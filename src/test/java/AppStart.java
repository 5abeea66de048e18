/*
 * Drives the app's start-up under Robolectric and prints each screen's view tree. start resolves
 * the first activity, builds it, then lets up to three 12-second slices of main-looper time pass,
 * watching for a started activity or for a dialog to tap, and finally builds and prints the screen
 * that was started. resolve, tapInDialogs and print are static helpers that share no state; the
 * only global change is the RxJava error handler, which is set before any activity is built.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the start: boots the manifest's Application (Robolectric does), starts the activity named by
 * -Dstart (a class name or a route such as /app/main; the launcher by default) and prints what the screen shows.
 * Run: mvn test -Dtest=AppStart [-Dstart=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A bad -Dstart class name throws ClassNotFoundException here, failing the run before
        // anything is printed.
        Class<? extends Activity> target = resolve(System.getProperty("start", ""));
        System.out.println("AppStart: application " + RuntimeEnvironment.getApplication().getClass().getName());
        // route paths are hidden-string tokens here, which ARouter rejects; Rx would hand that error on to the app's
        // crash handler, which ends the process: print it instead
        RxJavaPlugins.setErrorHandler(e -> System.out.println("AppStart: error nobody receives: " + e));
        if (target == null) {
            System.out.println("AppStart: no launcher activity in the manifest yet");
            return;
        }
        // setup runs create, start, postCreate, resume and visible; idling afterwards drains
        // posted work so the printed tree is the settled first screen.
        Activity activity = Robolectric.buildActivity(target).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("AppStart: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        // the splash time passes; the start-up screen then opens the next one, or shows a dialog first
        // (-Dtap=<view id name> taps that view of the dialog, as the user would)
        Intent next = null;
        // At most three rounds, each advancing the clock 12 seconds; for example, a splash that
        // starts the next screen after 3 seconds is seen in round one.
        for (int round = 0; round < 3 && next == null; round++) {
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
            next = Shadows.shadowOf(activity).peekNextStartedActivity();
            if (next == null) {
                // Screens started from the application context are recorded on the application's
                // shadow, not on the activity's.
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            }
            // FALSE means a dialog showed but nothing was tapped, so more waiting cannot change
            // anything and the loop stops; null (no dialog) or TRUE keeps waiting.
            if (next == null && tapInDialogs(activity, System.getProperty("tap", "")) == Boolean.FALSE) {
                break;
            }
        }
        // The intent is passed to buildActivity so the next screen sees its extras; an intent
        // without a component is not followed.
        if (next != null && next.getComponent() != null) {
            System.out.println("AppStart: it starts " + next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("AppStart: " + shown.getClass().getName());
            print(shown.getWindow().getDecorView(), "  ");
        } else if (activity.isFinishing()) {
            System.out.println("AppStart: it finished without starting another screen");
        }
    }

    /** Prints the dialogs the activity shows and taps the view named [tap] in them: whether it tapped, null if none shows. */
    private static Boolean tapInDialogs(Activity activity, String tap) {
        // Only FragmentActivity has a support fragment manager; any other activity gives null,
        // which the caller treats like no dialog.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Boolean tapped = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Fragments that are not dialog fragments, and dialog fragments not yet showing a
            // dialog, are skipped.
            if (!(fragment instanceof DialogFragment) || ((DialogFragment) fragment).getDialog() == null) {
                continue;
            }
            View root = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            System.out.println("AppStart: it shows " + fragment.getClass().getName());
            // The first printed dialog turns null into FALSE while TRUE stays TRUE, so the result
            // is null only when no dialog was printed.
            tapped = tapped == Boolean.TRUE;
            print(root, "  ");
            // An empty -Dtap or an unknown id name gives 0, so no view is looked up; for example,
            // -Dtap=ok finds the view whose id is R.id.ok in the app's package.
            int id = tap.isEmpty() ? 0 : root.getResources().getIdentifier(tap, "id", activity.getPackageName());
            View target = id == 0 ? null : root.findViewById(id);
            // At most one tap across all dialogs; later dialogs are still printed.
            if (tapped == Boolean.FALSE && target != null) {
                System.out.println("AppStart: taps #" + tap);
                target.performClick();
                tapped = true;
            }
        }
        return tapped;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(String start) throws ClassNotFoundException {
        // A leading slash marks an ARouter path; completion fills in the postcard's destination
        // class from ARouter's route table.
        if (start.startsWith("/")) {
            Postcard postcard = ARouter.getInstance().build(start);
            LogisticsCenter.completion(postcard);
            return (Class<? extends Activity>) postcard.getDestination();
        }
        if (!start.isEmpty()) {
            return (Class<? extends Activity>) Class.forName(start);
        }
        // Otherwise the package's launcher activity is used; when several match, the first one
        // wins, and no match gives null.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return found.isEmpty() ? null : (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // Ids made at runtime have no resource entry name, so the raw number is printed
                // instead.
                line.append(" #").append(view.getId());
            }
        }
        // Only non-empty text is quoted, for example Button #ok "OK".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each nesting level adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
