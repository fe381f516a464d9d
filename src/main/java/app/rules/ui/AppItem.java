/*
 * Wraps one app-and-user pair as a row in an app picker list, using the _rv_app layout. The
 * constructor fills the label, package name and a flag mask from AppInfoCache and the user handle,
 * and buildLabel later turns that mask into a bracketed suffix after a highlighted name. Two rows
 * count as the same item when their apps have equal hash codes. The lifecycle callbacks are all
 * passed on to b_2. isActive calls back into the owning AppSelectActivity, which must be findable
 * as a component.
 */
package app.rules.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.b_2;
import androidx.activity.result.d_2;
import androidx.databinding.ViewDataBinding;

import animation2.Animation;

import app.filter.AppInfoCache;
import app.filter.LauncherCheckTask;
import app.filter.RingtoneTask;
import app.filter.TextFormatter;
import app.filter.ThemeLoader;
import app.lifecycle2.LifecycleCallbacks;
import app.model.PackageUser;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.task.TaskScheduler;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.UserHandles;
import com.mirotra.np.R;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AppItem extends ItemViewModel implements LifecycleCallbacks {
    public ThemeLoader.IconWithScale icon;
    public final PackageUser app;
    public String label;
    public String packageName;
    // Bit flags shown as labels: 1 system, 2 hidden, 4 multi-user
    public int flags;

    public AppItem(ItemAdapter itemAdapter, PackageUser packageUser) {
        super(itemAdapter);
        this.app = packageUser;
        this.label = AppInfoCache.getCachedShortName(d_2.a(this), packageUser);
        this.packageName = packageUser.packageName;
        this.flags = 0;
        // The cached result for this app is a Boolean; when it is true, flags becomes 1, since
        // flags still starts at 0 at this point.
        if (((Boolean) ((CacheFunctionUtil.CacheSlot) AppInfoCache.userLabelCache).getOrCompute(new RingtoneTask(d_2.a(this), packageUser), new Object[]{packageUser})).booleanValue()) {
            this.flags++;
        }
        // Bit 2 is added only when the cached launcher check is false and the application info can
        // still be found, so an app whose info lookup returns null never gets it.
        if (!((Boolean) ((CacheFunctionUtil.CacheSlot) AppInfoCache.packageCache).getOrCompute(new LauncherCheckTask(1, d_2.a(this), packageUser), new Object[]{packageUser})).booleanValue() && AppInfoCache.findApplicationInfo(d_2.a(this), packageUser) != null) {
            this.flags += 2;
        }
        // Example: a system app of another user ends with flags 1 + 4 = 5, which buildLabel shows
        // as multi-user, then system.
        if (!UserHandles.isOwnUserOrAll(d_2.a(this), packageUser.user)) {
            this.flags += 4;
        }
    }

    @Override
    public final int getItemCount(int i) {
        return i + 100;
    }

    @Override
    public int getItemId() {
        return R.layout._rv_app;
    }

    @Override
    public final int getItemType() {
        // isSameItem uses this value as the identity, so rows built for equal PackageUser values
        // are treated as the same item across list updates.
        return this.app.hashCode();
    }

    @Override
    public final void onBind(ViewDataBinding viewDataBinding, int i, boolean z) {
        // The background task on the io scheduler starts only when the binding flag is true; other
        // binds do nothing.
        if (z) {
            TaskScheduler.run(new androidx.biometric.j_2(2, this), Schedulers.io(), null);
        }
    }

    @Override
    public final void onDestroy2() {
        b_2.a(this);
    }

    @Override
    public final void onPause2() {
        b_2.d(this);
    }

    @Override
    public final void onResume2() {
        b_2.b(this);
    }

    @Override
    public final void setVolume(float f) {
        b_2.c(this, f);
    }

    @Override
    public final int layoutId() {
        return 25;
    }

    @Override
    public final Animation[] getChildren() {
        return new Animation[0];
    }

    @Override
    public boolean isActive() {
        // Optional.get throws if no AppSelectActivity can be reached from this item.
        AppSelectActivity appSelectActivity = (AppSelectActivity) findComponent(AppSelectActivity.class).get();
        View root = getBinding().e;
        appSelectActivity.resetSelection();
        return false;
    }

    @Override
    public final boolean isSameItem(ItemViewModel itemViewModel) {
        return itemViewModel.getItemType() == getItemType();
    }

    public final PackageUser getApp() {
        return this.app;
    }

    public final CharSequence buildLabel(int i, String str, String str2) {
        CharSequence text = TextFormatter.highlight(getContext(), str, str2);
        // Labels are gathered in the fixed order multi-user, system, hidden. Absent ones stay
        // null, and PredicateFilter kind 0 drops them before they are joined with the delimiter
        // inside " (" and ")".
        CharSequence suffix = (CharSequence) Stream.of(new CharSequence[]{IntArrayUtils.allHaveBits(new int[]{4}, i)
                ? getContext().getText(R.string.label_multi_user) : null,
                IntArrayUtils.allHaveBits(new int[]{1}, i) ? getContext().getText(R.string.label_system) : null,
                IntArrayUtils.allHaveBits(new int[]{2}, i) ? getContext().getText(R.string.label_hidden) : null, null})
                .filter(new PredicateFilter(0))
                .collect(Collectors.joining(getContext().getString(R.string.delimiter), " (", ")"));
        // With no flags the join still yields the empty brackets " ()", so comparing against that
        // string is how the plain highlighted name gets returned. Example: i = 2 gives "
        // (hidden)", which is formatted and appended.
        if (TextUtils.equals(suffix, " ()")) {
            return text;
        }
        return TextUtils.concat(text, TextFormatter.formatSuffix((Activity) getContext(), suffix));
    }
}
