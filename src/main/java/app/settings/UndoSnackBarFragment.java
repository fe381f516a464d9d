/*
 * Sets up the animations of an undo snackbar. onCreateScope takes the host's animation helper and
 * listens on both swipe animations; when one stops running, dismissed is cleared and an appear
 * event is published on EventSource.events. It also gives the appear animation a 320 ms duration
 * and a listener that resets both swipe animations whenever the appear animation is at progress 0.
 */
package app.settings;

import com.mirotra.np.R;

import animation.AnimationHelper;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import animation2.Animation;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.task.EventSource;

public final class UndoSnackBarFragment extends ManagedComponent {

    public AnimationHelper binding;

    public CharSequence message;

    public CharSequence actionText;

    /**
     * Cleared by the swipe listeners here and by SnackBarUndoAction, which reads this flag to
     * choose between undo and dismiss.
     */
    public boolean dismissed;

    public UndoSnackBarFragment(BaseActivity activity) {
        super(activity);
        dismissed = false;
    }

    @Override
    public final int layoutId() {
        return 346;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        binding = host.lifecycleHelper;
        final Animation.AnimationListener l = new Animation.AnimationListener() {
            @Override
            public final void onRunningChanged(boolean completed) {
                // Acts when the running state becomes false. The event carries the current time
                // and this fragment as its source.
                if (!completed) {
                    UndoSnackBarFragment fragment = UndoSnackBarFragment.this;
                    fragment.dismissed = false;
                    PublishSubject<EventSource.Event> relay = EventSource.events;
                    long currentTimeMillis = System.currentTimeMillis();
                    EventSource.events.onNext(new EventSource.Event(R.id.a_snack_bar_appear, currentTimeMillis, fragment));
                }
            }
        };

        ((Animation) binding.childSource.get(R.id.a_snack_bar_swipe_to_left)).addListener(l);
        ((Animation) binding.childSource.get(R.id.a_snack_bar_swipe_to_right)).addListener(l);
        Animation anim = (Animation) binding.childSource.get(R.id.a_snack_bar_appear);
        anim.setDuration(320L);
        anim.addListener(new Animation.AnimationListener() {
            @Override
            public final void onProgress(float progress) {
                // Exact comparison: only a progress of exactly 0 resets the swipes, so an appear
                // animation replayed from its start finds both swipe animations at fraction 0.
                if (progress == 0.0F) {
                    ((Animation) binding.childSource.get(R.id.a_snack_bar_swipe_to_right)).setFraction(0.0F);
                    ((Animation) binding.childSource.get(R.id.a_snack_bar_swipe_to_left)).setFraction(0.0F);
                }
            }
        });
    }
}
