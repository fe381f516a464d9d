/*
 * Represents one app row in the analytics list and holds the NotificationGroup it shows. The
 * constructor starts a LoadTask with the owner's context and the group on the io scheduler.
 * addToExcludedList adds the app's effective UID to the AllowedApps list and saves it.
 */
package app.analytics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mirotra.np.R;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.recycler.ItemViewModel;

import java.util.List;

import app.task.LoadTask;
import app.task.TaskScheduler;
import app.rules.ui.SwitchClickListener;
import app.notification3.LongClickHandler;
import app.rule2.NotificationGroup;
import app.notification.AllowedApps;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 总览一个 App
 */

public final class AppItemViewModel extends ItemViewModel {
    public NotificationGroup appInfo;
    public String packageName;
    public String title;
    public Drawable icon;
    /**
     * Fully opaque by default.
     */
    public float alpha = 1.0F;
    public SwitchClickListener clickListener = new SwitchClickListener(6, this);
    public LongClickHandler longClickListener = new LongClickHandler(3, this);

    public AppItemViewModel(AnalyticsPresenter owner, NotificationGroup appInfo) {
        super(owner);
        this.appInfo = appInfo;
        Context context = owner.getContext();
        TaskScheduler.run(new LoadTask(2, this, context, appInfo), Schedulers.io(), null);
    }

    /**
     * The loaded list and the app's effective UID are joined and deduplicated, so adding an app
     * that is already listed saves the list unchanged. The result is written back using the item's
     * context.
     */
    public static void addToExcludedList(final AppItemViewModel presenter) {
        AllowedApps allowedApps = AllowedApps.INSTANCE;
        List list = (List) Stream.concat(allowedApps.loadAllowedApps().stream(), Stream.of(presenter.appInfo.nh.getEffectiveAppUID()))
                .distinct()
                .collect(Collectors.toList());
        allowedApps.updateAllowedApps(presenter.getContext(), list);
    }

    @Override
    public int layoutId() {
        return 395;
    }

    @Override
    public int getItemType() {
        // Rows of the same package share one type value.
        return appInfo.nh.getPackageName().hashCode();
    }

    @Override
    public int getItemId() {
        return R.layout.rv_analytics_app;
    }
}
