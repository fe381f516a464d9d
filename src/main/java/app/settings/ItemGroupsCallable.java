/*
 * Produces one SearchAppPage per group of PackageUser keys from RuleSource.loadRules(). Keys with
 * equal hashCode values form one group, groups keep their first-seen order, and each page is built
 * from the first user in its group.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.model.PackageUser;
import app.notification.RuleSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

public final class ItemGroupsCallable implements Callable {
    public final IgnoredAppsFragment.AppListSource appListSource;

    public ItemGroupsCallable(IgnoredAppsFragment.AppListSource appListSource) {
        this.appListSource = appListSource;
    }

    @Override
    public final Object call() {
        IgnoredAppsFragment.AppListSource source = this.appListSource;
        Intrinsics.checkNotNullParameter(source, "this$0");
        Iterable pkgSet = RuleSource.INSTANCE.loadRules().keySet();
        // LinkedHashMap keeps groups in the order their first member appears. Example: keys A, B,
        // C where A and C share a hashCode give groups [A, C] and [B], so pages for A and B are
        // returned in that order.
        LinkedHashMap pkgMap = new LinkedHashMap();
        for (Object obj : pkgSet) {
            Object obj2 = obj;
            Integer recordUid = ((PackageUser) obj).hashCode();
            List arrayList = (List) pkgMap.get(recordUid);
            if (arrayList == null) {
                arrayList = new ArrayList();
                pkgMap.put(recordUid, arrayList);
            }
            arrayList.add(obj2);
        }
        Iterable<Map.Entry> entrySet = pkgMap.entrySet();
        int sizeInt = CollectionsKt.collectionSizeOrDefault(entrySet, 10);
        ArrayList arrayList2 = new ArrayList(sizeInt);
        for (Map.Entry entry : entrySet) {
            // Index 0 always exists, because a group's list is created only at the moment an
            // element is added to it.
            Object uid = ((List) entry.getValue()).get(0);
            Intrinsics.checkNotNullExpressionValue(uid, "it.value[0]");
            PackageUser user = (PackageUser) uid;
            ((List) entry.getValue()).size();
            arrayList2.add(new SearchAppPage(source, user));
        }
        return arrayList2;
    }
}
