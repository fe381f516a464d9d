/*
 * Keeps the list of notification rules, loads it lazily from a key-value store, saves and deletes
 * rules, and matches them against notifications. Only the main process may change rules. Each save
 * or delete writes the store and then sends a RuleReset through CrossProcess, which clears the
 * cached list where it runs so the next getRules call reloads it. Matching maps every rule through
 * RuleMatcher, which filters that rule's actions with ActionFilter.
 */
package app.notification;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.compat.RankingLookup;
import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.filter.DataMapper;
import app.filter.FilterPredicate;
import app.filter.MappingFunction;
import app.holder.App;
import app.holder.DispatchConsumer;
import app.init.NotificationShared;
import app.lifecycle.ConditionPredicate;
import app.main.MainApplication;
import app.notification.actions.NotificationIntFunction;
import app.notification2.ErrorConsumer;
import app.notification4.NotificationService;
import app.observe.SuccessConsumer;
import app.parcel2.SortItem;
import app.picker.ErrorLoggingConsumer;
import app.picker.ActionConsumer2;
import app.rule2.Rule;
import app.rule2.RuleActionSet;
import app.rule2.RuleActions;
import app.state.AppUtils;
import app.task.AnalyticsTracker;
import app.task.EventSource;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.ContextValueSupplier;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.np.R;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import java.util.Comparator;

public enum RuleManager {
    INSTANCE;
    
    /**
     * Null until the first getRules call, and null again after RuleReset kind 0. saveRule edits it
     * in place only when it is already loaded.
     */
    public List<Rule> rules;
    public MmkvPreferences settings = MmkvCache.instance.getStore("adoZB%f");

    /**
     * Throws when called outside the main process. Otherwise it publishes the change to the
     * analytics event stream and asks, through CrossProcess, for the cached rule list to be
     * cleared so it is rebuilt from the store.
     */
    public static void notifyRulesChanged(SortItem sortItem) {
        if (!AppUtils.isMainProcess()) {
            throw new IllegalStateException("Only main process can change rules");
        }
        AnalyticsTracker.getInstance().events.onNext(sortItem);
        CrossProcess process = CrossProcess.on("content://com.mirotra.np.S");
        ((SingleSubscribeProxy) process.with((MainApplication) App.instance).send(new RuleReset(0)).to(EventSource.converter())).subscribe(new SuccessConsumer(11), new ErrorLoggingConsumer(9));
    }

    /**
     * Returns when the notification last alerted in milliseconds, or 0 when it counts as silent.
     * With a ranking on API 29 or later, the ranking answers directly. On API 24 to 28, an
     * importance below 3 (default) gives 0. Otherwise a priority below 0 (low or min) gives 0, and
     * anything else falls back to the post time. For example, API 27 with importance 2 gives 0.
     */
    public static long getAlertTime(StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap2) {
        NotificationListenerService.Ranking ranking = RankingLookup.getRanking(statusBarNotification, rankingMap2);
        if (ranking != null) {
            if (SdkVersion.isAtLeast(29)) {
                return ranking.getLastAudiblyAlertedMillis();
            }
            if (SdkVersion.isAtLeast(24) && ranking.getImportance() < 3) {
                return 0;
            }
        }
        if (statusBarNotification.getNotification().priority < 0) {
            return 0;
        }
        return statusBarNotification.getPostTime();
    }

    public final void saveRule(Rule rule, boolean z) {
        if (rule != null) {
            if (z) {
                rule.lastModifyTime = System.currentTimeMillis();
            }
            // Every saved rule is stamped with version code 1, whatever it carried before.
            rule.versionCode = 1;
            if (this.rules != null) {
                int firstIndexOf = -1;
                for (int i = 0; i < this.rules.size(); i++) {
                    if (this.rules.get(i).id == rule.id) {
                        firstIndexOf = i;
                        break;
                    }
                }
                // An existing rule with the same id is replaced at the same index, so list order
                // is kept; a new id is appended to the end.
                if (firstIndexOf != -1) {
                    this.rules.remove(firstIndexOf);
                    this.rules.add(firstIndexOf, rule);
                } else {
                    this.rules.add(rule);
                }
            }
            // The rule is stored under its id as a string, so id 12 goes under "12" and later
            // loads see it even if the list was never loaded. This happens before
            // notifyRulesChanged, so a call from another process still writes the store before
            // that method throws.
            this.settings.notifyString(rule.id + "", ComponentFinder.encode(rule));
            notifyRulesChanged(new SortItem(1, rule));
        }
    }

    public final void deleteRule(Rule rule) {
        if (rule != null) {
            List<Rule> current = this.rules;
            if (current != null) {
                // Matching rules are first copied into an array, so the second pass iterates over
                // that array rather than over the list it is handed.
                Stream of2 = Stream.of((Rule[]) current.stream().filter(new ConditionPredicate(4, rule)).toArray(new ArrayFactory(0)));
                List<Rule> list = this.rules;
                of2.forEach(new DispatchConsumer(2, list));
            }
            this.settings.removeKey("" + rule.id);
            // The deleted id goes to NotifySettings.setCountIfGreater, and createRule reads
            // NotifySettings.getCount as a lower bound when picking new ids.
            NotifySettings.setCountIfGreater(rule.id);
            notifyRulesChanged(new SortItem(2, rule));
        }
    }

    public final RuleActionSet matchRules(NotificationService notificationService, final StatusBarNotification statusBarNotification, final NotificationListenerService.RankingMap rankingMap2) {
        // RuleMatcher yields one RuleActions for each matching rule and null for the others;
        // results pass through FilterPredicate(8) before being collected.
        return new RuleActionSet((RuleActions[]) getRules().stream().map(new RuleMatcher(notificationService, statusBarNotification, rankingMap2)).filter(new FilterPredicate(8)).toArray(new app.lifecycle.ArrayFactory(4)));
    }

    public final Optional<Rule> findRule(int i) {
        // Ids -1 and -2 are reserved for rules supplied by DismissRules and are never looked up in
        // the list.
        if (i == -1) {
            return Optional.of(DismissRules.getDefaultRule());
        }
        if (i == -2) {
            return Optional.of(DismissRules.getRule());
        }
        return getRules().stream().filter(new IdPredicate(i, 0)).findAny();
    }

    public final String getRuleName(Context context, int i) {
        Optional<Rule> findRule = findRule(i);
        if (findRule.isPresent()) {
            String str = findRule.get().description;
            // An empty description falls back to the unnamed-rule text with the id, and an id with
            // no rule gives the deleted-rule text.
            return StringUtils.isEmpty(str) ? context.getString(R.string.unnamed_rule, Integer.valueOf(i)) : str;
        }
        return context.getString(R.string.deleted_rule_name, Integer.valueOf(i));
    }

    public final List<Rule> getRules() {
        if (this.rules == null) {
            // Each stored key is turned into a rule, the list is sorted by an int key, and the
            // result is cached until the next reset.
            this.rules = (List) Stream.of(this.settings.allKeys2()).map(new MappingFunction(1, this)).map(new DataMapper(9)).sorted(Comparator.comparingInt(new NotificationIntFunction(1))).collect(Collectors.toList());
        }
        return this.rules;
    }

    public final Rule createRule() {
        // The new id is one more than the larger of the highest existing id and the stored count.
        // Ids 3 and 7 with count 9 give 10, and no rules with count 0 give 1.
        int max = Math.max(getRules().stream().mapToInt(new IdExtractor(0)).max().orElse(0), NotifySettings.getCount()) + 1;
        Rule rule = new Rule();
        rule.id = max;
        rule.versionCode = 1;
        return rule;
    }

    RuleManager() {
        // Outside the main process, the manager subscribes on the io scheduler to an observable
        // obtained through the shared cache function, and passes each emission to a consumer bound
        // to this instance.
        if (!AppUtils.isMainProcess()) {
            MainApplication application = (MainApplication) App.instance;
            CacheFunctionUtil.Cache cache = NotificationShared.cacheFunction;
            ContextValueSupplier supplier = new ContextValueSupplier(application, 1);
            Observable subject = (Observable) ((CacheFunctionUtil.CacheSlot) cache).getOrCompute(supplier, new Object[0]);
            ((ObservableSubscribeProxy) subject.hide().subscribeOn(Schedulers.io()).to(EventSource.converter())).subscribe(new ActionConsumer2(6, this), new ErrorConsumer(6));
        }
    }
}
