package app.pte;

import animation2.Animation;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

import com.mirotra.np.R;

/**
 * The controller of PteActivity, which starts with its purchase drawer open: once the drawer has
 * been closed (its open animation comes to rest at the start), the activity has nothing more to
 * show and finishes.
 */
public final class PteController extends ManagedComponent {

    private final Animation.AnimationListener drawerListener = new Animation.AnimationListener() {
        @Override
        public void onRunningChanged(boolean running) {
            Animation drawerOpen = drawerOpen();
            if (!running && drawerOpen != null && drawerOpen.getFraction() <= 0f && !host.isFinishing()) {
                host.finish();
            }
        }
    };

    public PteController(BaseActivity host) {
        super(host);
    }

    /** No layout of its own: it works on the activity's drawer. */
    @Override
    public final int layoutId() {
        return 0;
    }

    private Animation drawerOpen() {
        return (Animation) host.lifecycleHelper.childSource.get(R.id.a_drawer_open);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Animation drawerOpen = drawerOpen();
        if (drawerOpen != null) {
            drawerOpen.addListener(drawerListener);
        }
    }

    @Override
    public final void onStop() {
        Animation drawerOpen = drawerOpen();
        if (drawerOpen != null) {
            drawerOpen.removeListener(drawerListener);
        }
        super.onStop();
    }
}
