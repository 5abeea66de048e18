/*
 * onCreate runs setupWindow and applyWindowBackground, makes sure a container view with
 * getContainerId exists, then either finds the restored fragment or builds one from the EXTRA_PATH
 * route and adds it, calling finish when none can be built. Subclasses change this behavior by
 * overriding those hooks and handleBackPress.
 */
package open.container;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

import app.framework.component.ActivityHost;

/**
 * Page that shows one fragment: the fragment's route path comes in {@link #EXTRA_PATH}, the other
 * extras become its arguments.
 */
public class ContainerActivity extends ActivityHost {
    public static final String EXTRA_PATH = "container_fragment_path";

    private final int defaultContainerId = View.generateViewId();
    private Fragment mainFragment;

    public int getContainerId() {
        return defaultContainerId;
    }

    public Fragment getMainFragment() {
        return mainFragment;
    }

    /** Sets up the window (and, if it wants, its own content holding the container) before the fragment is added. */
    public void setupWindow(Bundle savedInstanceState) {
    }

    /** Gives the window its background; returns whether one was set. */
    public boolean applyWindowBackground() {
        return false;
    }

    /**
     * Override to intercept back; calling this version does the default back handling.
     */
    public void handleBackPress() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /** The fragment registered for {@code path}, with the intent's extras as its arguments; null if there is none. */
    private Fragment createFragment(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        // Every intent extra, the path included, becomes a fragment argument.
        Postcard postcard = ARouter.getInstance().build(path).with(getIntent().getExtras());
        try {
            // Fills in the route type and destination from ARouter's table; a failure here or
            // during construction becomes null through the catch.
            LogisticsCenter.completion(postcard);
            if (postcard.getType() != RouteType.FRAGMENT || !Fragment.class.isAssignableFrom(postcard.getDestination())) {
                return null;
            }
            // The destination needs a public no-argument constructor.
            Fragment fragment = (Fragment) postcard.getDestination().getConstructor().newInstance();
            fragment.setArguments(postcard.getExtras());
            return fragment;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(savedInstanceState);
        applyWindowBackground();
        // Creates the container only when setupWindow did not already provide a view with this id.
        if (findViewById(getContainerId()) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(getContainerId());
            setContentView(container);
        }
        // The fragment manager has restored the fragment, so it is only looked up.
        if (savedInstanceState != null) {
            mainFragment = getSupportFragmentManager().findFragmentById(getContainerId());
            return;
        }
        mainFragment = createFragment(getIntent().getStringExtra(EXTRA_PATH));
        // With no usable route there is no fragment, so the page closes instead of staying blank.
        if (mainFragment == null) {
            finish();
            return;
        }
        // commitAllowingStateLoss does not throw after state is saved, but the commit may then be
        // lost.
        getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), mainFragment, mainFragment.getClass().getName())
                .commitAllowingStateLoss();
    }
}
