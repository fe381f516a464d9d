package app.ml.spam;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.mirotra.base.util.ClickAction;

import com.mirotra.np.R;

import animation2.Animation;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.prefs.items.ClickDispatcher;
import app.rule2.NotificationRecord;
import app.theme.ColorPair;
import app.ui.list.TapOutsideDismissListener;

/**
 * The open or closed state of the detail sheet of the notification detail screen, with the colors
 * the sheet takes from the app's icon (set by app.lifecycle.ActionConsumer kind 8) and the
 * listeners that open, close and toggle it. Opened straight into the history (the intent's flag),
 * closing the sheet closes the screen.
 * Property ids: 65 colors, 111 cardClickable, 158 darkText, 166 expandHistory.
 */
public final class ExpandableDetailPresenter extends ManagedComponent {
    public final Context context;
    public final ObservableBoolean expanded = new ObservableBoolean();
    /** True while the open/close transition runs; other changes wait for it. */
    public boolean animating;
    /** Set when the screen was opened with the history expanded. */
    public boolean expandHistory;
    public ColorPair colors;
    /** The sheet sits on a dark background: follows the night mode of the screen. */
    public final boolean darkText;
    /** Off at first, so the texts can be selected; a badge click turns card clicks on. */
    public boolean cardClickable;

    /** The sheet title: closes the detail (or the screen, see ClickAction). */
    public final ClickAction titleClickAction = new ClickAction(2, this);
    /** The more/less button: flips expanded. */
    public final ClickDispatcher toggleListener = new ClickDispatcher(1, this);

    public ExpandableDetailPresenter(BaseActivity host) {
        super(host);
        this.context = host;
        this.darkText = androidx.activity.z_2.M(host);
        // The sheet's bindings follow the open state through the expand animations: the title
        // (BottomSheetBinding) and the info card's colours (AppCardBinding, NotificationVersionBinding2).
        expanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                float position = expanded.get() ? 1.0F : 0.0F;
                ((Animation) host.lifecycleHelper.childSource.get(R.id.a_n_detail_expand)).setPosition(position);
                ((Animation) host.lifecycleHelper.childSource.get(R.id.a_n_detail_expand_slow)).setPosition(position);
            }
        });
    }

    @Override
    public int layoutId() {
        return 176;
    }

    /** Opens or closes the sheet unless a transition is running or nothing changes. */
    public final void setExpanded(boolean expand) {
        if (animating || expanded.get() == expand) {
            return;
        }
        forceSetExpand(expand);
    }

    /** Opens or closes the sheet now, animating the change when the layout is bound. */
    public final void forceSetExpand(boolean expand) {
        ViewDataBinding binding = getBinding();
        if (binding != null && binding.getRoot() instanceof ViewGroup) {
            AutoTransition transition = new AutoTransition();
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionStart(Transition t) {
                    animating = true;
                }

                @Override
                public void onTransitionEnd(Transition t) {
                    animating = false;
                }

                @Override
                public void onTransitionCancel(Transition t) {
                    animating = false;
                }
            });
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), transition);
        }
        expanded.set(expand);
    }

    public final void setCardClickable(boolean clickable) {
        if (cardClickable == clickable) {
            return;
        }
        cardClickable = clickable;
        notifyPropertyChanged(111);
    }

    /**
     * Shows the given record on this screen (a history card was clicked): every component that
     * shows one record gets it, the way NotificationDetailActivity hands over its intent's record.
     */
    public final void openRecord(NotificationRecord record) {
        streamComponents(ItemSelectionListener.class).forEach(listener -> listener.onItemSelected(record));
    }

    /** The outside-tap listener of the detail list, bound to its presenter. */
    public static final class DismissListener extends TapOutsideDismissListener {
        public final ExpandableDetailPresenter mPresenter;

        public DismissListener(ExpandableDetailPresenter presenter) {
            this.mPresenter = presenter;
        }
    }
}
