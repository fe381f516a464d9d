package app.ml.spam;

import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.LinkedHashSet;
import java.util.Set;

import app.holder.ActionConsumer;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.notification.NotificationLookup;
import app.notification3.MediaNotificationViewModel;
import app.notification3.NotificationListViewModel;
import app.notification3.RemoteViewsInfo;
import app.notification3.ReplyActionViewModel;
import app.rule2.NotificationRecord;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import optional.Box;

/**
 * The live look of the record shown on the detail screen: the notification the listener still
 * holds for it (looked up in the :Service process by key and post time) and, built from it by
 * Dispatcher kind 12, one expanded-detail source (custom RemoteViews, a message list with its
 * reply action, or a media session). The detail can be opened only when such a source exists;
 * the preview click opens it, the back click and the Stop step close it.
 * Bound under variable id 307; property ids: 74 remoteViewsInfo, 141 the shown state, 148 the
 * reply model, 160 expandable, 184 the media model, 188 the message list.
 */
public final class ServiceCountdownPage extends ManagedComponent implements ItemSelectionListener {
    /** The live notification of the record, null when the listener no longer has it. */
    public StatusBarNotification statusBarNotification;
    /** The packages whose notifications this page shows. */
    public final PackageFilter packageFilter = new PackageFilter();
    /** Package name of the shown record, used to load the icons of its actions. */
    public final ObservableField<String> iconSource = new ObservableField<>();

    public RemoteViewsInfo remoteViewsInfo;
    public NotificationListViewModel listModel;
    public ReplyActionViewModel reply;
    public MediaNotificationViewModel mediaModel;

    /** True once a detail source was found for the live notification. */
    public boolean expandable;
    /** Whether the user opened the detail. */
    public boolean detailExpanded;
    /** Property 141: the opened detail (the version layout, with its back button) in place of the card and the action row. */
    public boolean showVersion;

    /** Opens the detail when it can be opened. */
    public final app.rules.ui.ClickHandler previewClickListener = new app.rules.ui.ClickHandler(2, this);
    /** Closes the detail. */
    public final app.prefs.items.ClickHandler backClickListener = new app.prefs.items.ClickHandler(2, this);

    public ServiceCountdownPage(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 307;
    }

    @Override
    public void onItemSelected(NotificationRecord record) {
        PackageUser app = record.getEffectiveAppUID();
        iconSource.set(app != null ? app.packageName : null);
        // The listener runs in the :Service process, so the live notification is asked for there.
        // Without an answer the page keeps its compact, closed look and the failure is reported.
        Single<Box<StatusBarNotification>> lookup = CrossProcess.on("content://com.mirotra.np.S")
                .with(host)
                .send(new NotificationLookup(record.key, record.postTime));
        lookup.observeOn(AndroidSchedulers.mainThread())
                .to(this.<Box<StatusBarNotification>>bindUntil(LifecycleStep.Destroy))
                .subscribe(box -> new ActionConsumer(5, box.payload).accept(this), ExceptionUtil::report);
    }

    /** Opens (true) or closes (false) the detail; opening needs a detail source. */
    public final void setServiceActive(boolean open) {
        boolean expanded = open && expandable;
        if (detailExpanded == expanded) {
            return;
        }
        detailExpanded = expanded;
        refreshDetail(true);
    }

    /** Shows the current open or closed state, animating the change when animate is true. */
    public final void refreshDetail(boolean animate) {
        ViewDataBinding binding = getBinding();
        if (animate && binding != null && binding.getRoot() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        }
        showVersion = detailExpanded;
        notifyPropertyChanged(141);
    }

    /** The set of package names a page follows. */
    public static final class PackageFilter {
        public final Set<String> packages = new LinkedHashSet<>();

        public final void addPackage(String packageName) {
            packages.add(packageName);
        }
    }
}
