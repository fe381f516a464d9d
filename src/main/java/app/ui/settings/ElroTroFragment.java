package app.ui.settings;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import androidx.biometric.i_2;
import androidx.biometric.k_2;
import androidx.biometric.l_2;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.notification.DismissRules;
import app.notification.NotifyCountCache;
import app.observe.ListenerBinding;
import app.rule2.ExcludeRule;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.convert.StringObservable;

/**
 * Page component bound under variable id 191: it holds the two check-box switches of its layout (the
 * spam rule's exclude types, stored when the page pauses) and opens the timeline filtered by a
 * notification type.
 */
public final class ElroTroFragment extends ManagedComponent {

    /** The rule the spam score dismisses by; its exclude types are the page's media and chat switches. */
    public final ExcludeRule rule = DismissRules.getRule();

    /** The rule as stored; a pause that finds the rule changed stores it again. */
    private String savedRule = ComponentFinder.encode(rule);

    /** The first check box: media notifications are not scored (the rule's media exclude type). */
    public final ObservableBoolean rangePrefs = new ListenerBinding(new i_2(18, this), enabled -> rule.excludeType.media = enabled);

    /** The second check box: conversations are not scored (the rule's chat exclude type). */
    public final ObservableBoolean sensitivityPrefs = new ListenerBinding(new k_2(18, this), new l_2(18, this));

    /** Whether the page's extra section shows; the AI-hint row and the timeline's AI filter group read it. */
    public final ObservableBoolean modelPrefs = new ObservableBoolean();

    /** The label the ML intro shows before its description (empty shows the no-text string). */
    public final StringObservable prefLabel = new StringObservable();

    /** How many notifications the spam rule has matched; the ML intro's filter button shows it when above 0. */
    public final ObservableInt filteredCount = new ObservableInt(NotifyCountCache.INSTANCE.getCount(rule.id));

    public ElroTroFragment(BaseActivity activity) {
        super(activity);
    }

    /**
     * Stores a changed rule under the key DismissRules reads, and tells the other processes, whose
     * DismissRules reload it on that broadcast.
     */
    @Override
    public void onPause() {
        super.onPause();
        String json = ComponentFinder.encode(rule);
        if (!json.equals(savedRule)) {
            savedRule = json;
            DismissRules.store.putString("0x0715ff", json);
            host.sendBroadcast(new Intent("0x0716ff").setPackage(host.getPackageName()));
        }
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
