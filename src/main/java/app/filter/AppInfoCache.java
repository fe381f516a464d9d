/*
 * Looks up installed-app data for a package and user through CacheFunctionUtil caches, each fed by
 * a task object that builds the value when getOrCompute has none. findApplicationInfo is the
 * shared first step: the icon and name helpers call it and fall back to a bundled drawable or
 * string when it returns null. getAllLaunchableApps builds its list without a cache, joining the
 * current user's installed apps with launcher activities from other profiles.
 * getInstalledApplicationInfos keeps one cached list that PackageChangeListener drops when a
 * package is added or removed.
 */
package app.filter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.model.PackageUser;
import app.picker.ItemPredicate;
import app.picker.ValueMapper;
import app.task.TaskScheduler;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;

public final class AppInfoCache {
    // Flags passed to getInstalledApplications
    public static final int BUFFER_SIZE;
    public static final CacheFunctionUtil.Cache infoCache;
    public static final CacheFunctionUtil.Cache iconCache;
    public static final CacheFunctionUtil.Cache installedListCache;
    public static final CacheFunctionUtil.Cache labelCache;
    public static final CacheFunctionUtil.Cache nameCache;
    public static final CacheFunctionUtil.Cache packageCache;
    public static final CacheFunctionUtil.Cache shortNameCache;
    public static final CacheFunctionUtil.Cache userLabelCache;

    static {
        SdkVersion.isAtLeast(24);
        BUFFER_SIZE = 8192;
        // Every cache except installedListCache is obtained with the func_pm id.
        // installedListCache alone uses func_pm_list, the id PackageChangeListener clears on
        // package changes, so the func_pm caches are not touched there.
        infoCache = CacheFunctionUtil.get(R.id.func_pm);
        labelCache = CacheFunctionUtil.get(R.id.func_pm);
        packageCache = CacheFunctionUtil.get(R.id.func_pm);
        userLabelCache = CacheFunctionUtil.get(R.id.func_pm);
        nameCache = CacheFunctionUtil.get(R.id.func_pm);
        shortNameCache = CacheFunctionUtil.get(R.id.func_pm);
        CacheFunctionUtil.get(R.id.func_pm);
        iconCache = CacheFunctionUtil.get(R.id.func_pm);
        installedListCache = CacheFunctionUtil.get(R.id.func_pm_list);
    }

    /**
     * The ApplicationInfo is resolved first, so a package that cannot be found gets the generic
     * extension icon. Otherwise the icon slot gets a PackageUser rebuilt from the found info,
     * paired with a MultiTask.
     */
    public static Drawable getCachedIcon(Context context, PackageUser packageUser) {
        ApplicationInfo findApplicationInfo = findApplicationInfo(context, packageUser);
        if (findApplicationInfo == null) {
            return ContextCompat.getDrawable(context, R.drawable._ic_extension_48);
        }
        return (Drawable) ((CacheFunctionUtil.CacheSlot) iconCache).getOrCompute(new MultiTask(0, findApplicationInfo, context), new Object[]{new PackageUser(findApplicationInfo)});
    }

    /**
     * Joins two parts in order: first the current user's installed applications, queried with
     * BUFFER_SIZE and narrowed by FlagPredicate and ItemPredicate, then the profile entries. The
     * combined stream is flattened by ValueMapper and filtered again by FilterPredicate.
     */
    public static List getAllLaunchableApps(Context context) {
        LauncherApps launcherApps = ContextCompat.getSystemService(context, LauncherApps.class);
        PackageManager packageManager = context.getPackageManager();
        TaskScheduler.run(new androidx.biometric.k_2(1, launcherApps), AndroidSchedulers.mainThread());
        List list;
        // FilterPredicate2 kind 0 skips the current user, who is already covered by
        // getInstalledApplications. MappingFunction kind 0 then fetches every launcher activity of
        // each remaining profile.
        if (SdkVersion.isAtLeast(26) && launcherApps != null) {
            list = (List) launcherApps.getProfiles().stream().filter(new FilterPredicate2(0, context)).map(new MappingFunction(0, launcherApps)).flatMap(new DataMapper(0)).map(new AppInfoMapper(0)).filter(new RulePredicate(0, context)).collect(Collectors.toList());
        } else {
            // Below API 26, or with no LauncherApps service, only the installed-application half
            // contributes.
            list = java.util.Collections.emptyList();
        }
        return (List) Stream.of(new List[]{(List) packageManager.getInstalledApplications(BUFFER_SIZE).stream().filter(new FlagPredicate(0)).filter(new ItemPredicate(1, context)).collect(Collectors.toList()), list}).flatMap(new ValueMapper(1)).filter(new FilterPredicate(0)).collect(Collectors.toList());
    }

    public static List<ApplicationInfo> getInstalledApplicationInfos(Context context) {
        // The empty argument array means the whole list is held as one cached value, built by
        // ContextTask and dropped when PackageChangeListener clears func_pm_list.
        return (List) ((CacheFunctionUtil.CacheSlot) installedListCache).getOrCompute(new ContextTask(context), new Object[0]);
    }

    public static ApplicationInfo findApplicationInfo(Context context, PackageUser packageUser) {
        // On a miss, AppInfoLoader does the lookup. Every caller in this class treats a null
        // result as "app not found".
        return (ApplicationInfo) ((CacheFunctionUtil.CacheSlot) infoCache).getOrCompute(new AppInfoLoader(context, packageUser), new Object[]{packageUser});
    }

    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        PackageUser packageUser = new PackageUser(applicationInfo);
        // The key is a PackageUser built from the ApplicationInfo. LabelTask receives the info,
        // the context and that key to produce the label on a miss.
        return (String) ((CacheFunctionUtil.CacheSlot) labelCache).getOrCompute(new LabelTask(0, applicationInfo, context, packageUser), new Object[]{packageUser});
    }

    public static String getAppNameOrPackage(Context context, PackageUser packageUser) {
        ApplicationInfo findApplicationInfo = findApplicationInfo(context, packageUser);
        if (findApplicationInfo == null) {
            // A missing app yields the unknown-app string formatted with the package name, so the
            // caller still sees which package was meant.
            return context.getString(R.string.unknown_app_name, packageUser.packageName);
        }
        return getAppLabel(context, findApplicationInfo);
    }

    public static String getCachedAppName(Context context, PackageUser packageUser) {
        return (String) ((CacheFunctionUtil.CacheSlot) nameCache).getOrCompute(new ActionTask(0, context, packageUser), new Object[]{packageUser});
    }

    public static String getCachedShortName(Context context, PackageUser packageUser) {
        return (String) ((CacheFunctionUtil.CacheSlot) shortNameCache).getOrCompute(new AppIconSupplier(context, packageUser, 1), new Object[]{packageUser});
    }

    /**
     * Differs from getAppNameOrPackage only in its fallback, a fixed short string with no package
     * name. A found app still gets the full label from getAppLabel.
     */
    public static String getShortAppName(Context context, PackageUser packageUser) {
        ApplicationInfo findApplicationInfo = findApplicationInfo(context, packageUser);
        if (findApplicationInfo == null) {
            return context.getString(R.string.unknown_app_name_short);
        }
        return getAppLabel(context, findApplicationInfo);
    }
}
