/*
 * Bundles twenty-one unrelated one-argument mappings into one Function, selected by the kind fixed
 * at construction. apply casts its argument to the type that kind expects. It then extracts a
 * field, builds a stream, computes a sort key or, for kind 15, triggers a refresh. An argument of
 * the wrong type fails with ClassCastException. andThen and compose behave the same for every
 * kind.
 */
package app.picker;

import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Pair;

import app.holder.MappingFunction;
import app.model.PackageUser;
import app.billing.model.PurchaseResult;
import app.init.AppConstants;
import app.notification.history.NotificationItem;
import app.rule.FilterRuleCard;
import app.rule.RuleListViewModel;
import app.rule2.DaySummary;
import app.rule2.NotificationGroup;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.settings.Refreshable;
import app.sort.SortOrders;
import ui.chips.ChipItem;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.OptionalUtil;

import java.util.function.Function;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import androidx.core.app.NotificationCompat;
import java.util.Arrays;

public final class MappedFunction implements Function {
    public final int kind;

    public MappedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                // Encodes a PackageUser with ComponentFinder. PropertyFunction kind 0 decodes a
                // string back into a PackageUser with the same utility.
                return ComponentFinder.encode((PackageUser) o);
            case 1:
                return ((List) o).stream();
            case 2:
                return ((Locale) o).getCountry();
            case 3:
                {
                    Rule rule = (Rule) o;
                    // Each action of the rule is mapped by a MappingFunction of kind 1 that is
                    // also constructed with the rule itself.
                    return Arrays.stream(rule.actions).map(new MappingFunction(1, rule));
                }
            case 4:
                {
                    Pair pair = (Pair) o;
                    // static read; value unused
                    CacheFunctionUtil.Cache cache = AppConstants.cache;
                    // Only the second element of the pair is returned; the first is dropped.
                    return pair.second;
                }
            case 5:
                {
                    NotificationGroup group = (NotificationGroup) o;
                    // static read; value unused
                    Collator collator = SortOrders.collator;
                    // Negating the count makes an ascending sort on this key put groups with more
                    // filtered items first. For counts 5 and 2, the keys are -5 and -2.
                    return -group.filteredCount;
                }
            case 6:
                return ((NotificationCompat.MessagingStyle.Message) o).getText();
            case 7:
                // Kinds 7 and 18 are identical: both turn a String array into a stream through
                // OptionalUtil.
                return OptionalUtil.streamOfArray((String[]) o);
            case 8:
                return OptionalUtil.streamOf((String) o);
            case 9:
                return ((NotificationRecord) o).getEffectiveAppUID();
            case 10:
                return ((NotificationRecord) o).key;
            case 11:
                {
                    NotificationCompat.MessagingStyle.Message entry = (NotificationCompat.MessagingStyle.Message) o;
                    // The key joins timestamp and text with no separator, so timestamp 1000 and
                    // text "ab" give "1000ab". A null text is appended as "null".
                    return String.valueOf(entry.getTimestamp()) + entry.getText();
                }
            case 12:
                return Arrays.stream(((Rule) o).actions);
            case 13:
                return ((ChipItem) o).model;
            case 14:
                {
                    DaySummary summary = (DaySummary) o;
                    // The bar takes absDay as x and count as y, and keeps the whole summary as its
                    // attached data.
                    return new com.github.mikephil.charting.data.BarEntry(summary.absDay, summary.count, summary);
                }
            case 15:
                ((Refreshable) o).onRefresh();
                return Boolean.FALSE;
            case 16:
                return ((PurchaseResult.DisplayOptions) o).showPlayPurchased;
            case 17:
                {
                    FilterRuleCard card = (FilterRuleCard) o;
                    // static read; value unused
                    int mode = RuleListViewModel.NONE;
                    // Under ascending order, this key ranks by matchedCount descending, then by
                    // rule id descending. For example, matchedCount 3 with id 42 gives -3000042,
                    // which sorts ahead of matchedCount 2 with id 7 at -2000007. Counts outrank
                    // ids only while ids stay below 1000000.
                    return -card.matchedCount * 1000000 - card.rule.id;
                }
            case 18:
                return OptionalUtil.streamOfArray((String[]) o);
            case 19:
                // Same result as kind 9, reached through the item's record.
                return ((NotificationItem) o).record.getEffectiveAppUID();
            default:
                {
                    // package name of the resolved component, or null
                    ResolveInfo info = (ResolveInfo) o;
                    // An explicit resolvePackageName wins. Otherwise the activity, then service,
                    // then provider package name is tried, and the first non-null one is returned.
                    String resolvePackageName = info.resolvePackageName;
                    if (resolvePackageName == null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo != null) {
                            resolvePackageName = activityInfo.packageName;
                            if (resolvePackageName != null) {
                                return resolvePackageName;
                            }
                        }
                        ServiceInfo serviceInfo = info.serviceInfo;
                        if (serviceInfo != null) {
                            resolvePackageName = serviceInfo.packageName;
                            if (resolvePackageName != null) {
                                return resolvePackageName;
                            }
                        }
                        ProviderInfo providerInfo = info.providerInfo;
                        if (providerInfo != null) {
                            resolvePackageName = providerInfo.packageName;
                            if (resolvePackageName != null) {
                                return resolvePackageName;
                            }
                        }
                        resolvePackageName = null;
                    }
                    return resolvePackageName;
                }
        }
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch delegates to the interface default, so the result is the usual
        // apply-then-apply chain whatever the kind.
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        // As with andThen, compose ignores kind and uses the interface default, which runs the
        // given function first.
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
