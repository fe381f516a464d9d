/*
 * Single enum instance that answers each NotificationSource query by running it over three sources
 * held in a fixed array. Boolean checks succeed if any source agrees, except isSupported, which
 * needs all of them. The lookups map each source and keep one result that passes the filter.
 */
package app.notify.source;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.stream.Stream;

import app.filter.FlagPredicate;
import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.rule2.NotificationRecord;
import app.rules.ui.PredicateFilter;
import app.rules.ui.RulePredicate;
import app.ui.list.DispatchingFunction;

public enum NotificationSources implements NotificationSource {
    INSTANCE;

    public final NotificationSource[] sources;

    private NotificationSources() {
        // Array order sets stream order. Of the three, only the second can report a group summary
        // and only the first can report a same notification.
        this.sources = new NotificationSource[]{new NevoSource(), new XiaomiSource(), new MeizuSource()};
    }

    @Override
    public final SourceInfo findSource(Context context, NotificationRecord rec) {
        // findAny does not promise the first hit in array order.
        return (SourceInfo) Stream.of(this.sources).map(new MappingFunction(0, context, rec)).filter(new PredicateFilter(2)).findAny().orElse(null);
    }

    @Override
    public final PackageUser extractSource(StatusBarNotification statusBarNotification) {
        return (PackageUser) Stream.of(this.sources).map(new DispatchingFunction(1, statusBarNotification)).filter(new FlagPredicate(4)).findAny().orElse(null);
    }

    @Override
    public final boolean isGroupSummary(NotificationItem notificationItem) {
        return Stream.of(this.sources).anyMatch(new FilterPredicate(0, notificationItem));
    }

    @Override
    public final boolean isSameNotification(NotificationItem notificationItem, NotificationItem notificationItem2) {
        return Stream.of(this.sources).anyMatch(new PairPredicate(notificationItem, notificationItem2));
    }

    @Override
    public final boolean isSpecial(PackageUser packageUser) {
        return Stream.of(this.sources).anyMatch(new RulePredicate(packageUser, 1));
    }

    @Override
    public final boolean isSupported(Context context, NotificationRecord rec) {
        // A null record counts as supported without asking any source.
        if (rec == null) {
            return true;
        }
        // This MatchPredicate comes from com.mirotra.base.util, not the one in this package.
        return Stream.of(this.sources).allMatch(new com.mirotra.base.util.MatchPredicate(1, context, rec));
    }

    @Override
    public final boolean matchesPackage(PackageUser packageUser) {
        return Stream.of(this.sources).anyMatch(new MatchPredicate(packageUser, 0));
    }
}
