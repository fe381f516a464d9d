package app.ui.settings;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.mirotra.np.R;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notification.DismissRules;
import app.notification.NotifyCountCache;
import app.rule2.ExcludeRule;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.convert.StringObservable;

/**
 * Page component bound under variable id 191: it holds the two check-box switches of its layout and
 * opens the timeline filtered by a notification type.
 */
public final class ElroTroFragment extends ManagedComponent {

    /** State of the first check box; the binding writes the box back into it. */
    public final ObservableBoolean rangePrefs = new ObservableBoolean();

    /** State of the second check box; the binding writes the box back into it. */
    public final ObservableBoolean sensitivityPrefs = new ObservableBoolean();

    /** Whether the page's extra section shows; the AI-hint row and the timeline's AI filter group read it. */
    public final ObservableBoolean modelPrefs = new ObservableBoolean();

    /** The rule the spam score dismisses by; its exclude types are the page's media and chat switches. */
    public final ExcludeRule rule = DismissRules.getRule();

    /** The label the ML intro shows before its description (empty shows the no-text string). */
    public final StringObservable prefLabel = new StringObservable();

    /** How many notifications the spam rule has matched; the ML intro's filter button shows it when above 0. */
    public final ObservableInt filteredCount = new ObservableInt(NotifyCountCache.INSTANCE.getCount(rule.id));

    public ElroTroFragment(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 191;
    }

    /**
     * Switches to the timeline tab and selects the notification type filter {@code type} (1 media,
     * 2 conversation, 32768 ongoing; the ids NotificationFilterViewModel offers) on the activity
     * that holds {@code view}.
     */
    public static void openTimeline(int type, View view) {
        NavigationScreen.postTabChange(R.id.menu_timeline, false);
        NotificationFilterViewModel filter = BaseActivity.get(view.getContext()).lifecycleHelper
                .findComponentOrNull(NotificationFilterViewModel.class);
        if (filter != null) {
            filter.typeGroup.selection.s0(type);
        }
    }
}
