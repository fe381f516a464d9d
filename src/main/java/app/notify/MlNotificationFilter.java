/*
 * Decides, for each posted notification, whether its cached score may dismiss it, merges that
 * decision with matched rules, and hands the results to background tasks. filterNotification is
 * the per-notification path. It drops allowed apps and redundant group summaries, matches rules,
 * and picks the first reason that rules out scoring or else starts scoring. It then builds a
 * MachineLearning record and runs the actions. reprocessActive, updateFilterRules and
 * applyRankingToActive each start from getFilteredActiveNotifications, which also refreshes the
 * NotificationStore cache.
 */
package app.notify;

import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import app.notification.AllowedApps;
import app.notification.NotificationStore;
import app.notification.NotificationStore2;
import app.notification.NotifyIconCache;
import app.notification.RuleManager;
import app.notification.DismissRules;
import app.notification.ml.ScoreCache;
import app.notification.ml.NotificationTextUtil;
import app.notification.ml.NotificationScorer;
import app.notification.ml.ScoreTask;
import app.notification.ml.TextFlag;
import app.model.PackageUser;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.rule2.RuleActions;
import app.rule2.RuleActionSet;
import app.util.NotificationUtilsKt;
import app.util.BundleUtils;
import storage.DurationFormatter;
import app.captcha.notify.NotificationEventDispatcher;
import app.captcha.notify.SmsCaptchaNotifier;
import app.notify.source.NotificationSources;
import app.compat.RankingLookup;
import app.core.MmkvPreferences;
import app.lifecycle.ConditionPredicate;
import app.lifecycle.DestroyViewActionConsumer;
import app.notification.actions.DispatchConsumer;
import app.prefs.items.MenuConsumer;
import app.filter.NotificationTask;
import app.filter.FilterPredicate2;
import app.filter.RulePredicate;
import app.filter.AppInfoCache;
import app.records.FilterPredicateString;
import app.rules.ui.ArrayFactory;
import app.task.TaskScheduler;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.TypedArrayFactory;
import com.mirotra.np.R;

import java.util.stream.Stream;

import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.app.NotificationCompat;
import kotlin.collections.ArraysKt;
import java.util.Arrays;

public final class MlNotificationFilter {
    /**
     * Maps a group key to the distinct notification keys seen in that group; it is static, so
     * every instance shares it, and shown code only adds or replaces entries.
     */
    public static final HashMap<String, String[]> groupedKeys = new HashMap<>();
    public final NotificationService service;
    public final NotificationEventDispatcher cache;

    public final void reprocessActive() {
        NotificationListenerService.RankingMap rankingMap;
        // getFilteredActiveNotifications fetches its own ranking, so the ranking passed to
        // DispatchConsumer comes from a second call to the service.
        rankingMap = this.service.getCurrentRanking();
        Stream.of(getFilteredActiveNotifications()).forEach(new DispatchConsumer(1, this, rankingMap));
    }

    public final void updateFilterRules(boolean includeRecorded) {
        StatusBarNotification[] filtered;
        NotificationStore2 notificationStore2;
        NotificationRecord[] allRecords;
        NotificationListenerService.RankingMap rankingMap;
        filtered = getFilteredActiveNotifications();
        notificationStore2 = NotificationStore2.INSTANCE;
        allRecords = notificationStore2.getHistory().snapshot();
        // The stream is lazy: peek and IndexedConsumer run per record only when the forEach below
        // pulls it, and only for records that pass ConditionPredicate against the filtered
        // notifications.
        Stream stream = Stream.of(allRecords).filter(new ConditionPredicate(3, filtered)).peek(new DestroyViewActionConsumer(2));
        NotificationStore2.HistoryCollection history = notificationStore2.getHistory();
        stream.forEach(new IndexedConsumer(history, 0));
        rankingMap = this.service.getCurrentRanking();
        // With includeRecorded true, every filtered notification is passed on; otherwise only
        // those that no history record matches through FilterPredicateString.
        Stream.of(filtered).filter(notification -> includeRecorded || Stream.of(allRecords).noneMatch(new FilterPredicateString(2, notification)))
                .forEach(new MenuConsumer(1, this, rankingMap));
    }

    public final void applyRankingToActive() {
        StatusBarNotification[] filtered;
        NotificationListenerService.RankingMap rankingMap;
        filtered = getFilteredActiveNotifications();
        rankingMap = this.service.getCurrentRanking();
        Stream.of(filtered).forEach(new MenuConsumer(1, this, rankingMap));
    }

    public final StatusBarNotification[] getFilteredActiveNotifications() {
        NotificationListenerService.RankingMap rankingMap;
        StatusBarNotification[] filtered;
        StatusBarNotification[] active;
        try {
            active = this.service.getActiveNotifications();
            rankingMap = this.service.getCurrentRanking();
        } catch (Exception e) {
            ExceptionUtil.report(e);
            return new StatusBarNotification[0];
        }
        // RulePredicate runs before FilterPredicate, which is given the ranking fetched in the
        // same try block.
        filtered = (StatusBarNotification[]) Stream.of(active).filter(new RulePredicate(2, this)).filter(new FilterPredicate(0, this, rankingMap)).toArray(new TypedArrayFactory(3));
        NotificationStore.updateCache(filtered);
        return filtered;
    }

    public final void filterNotification(StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap ranking) {
        if (statusBarNotification == null) {
            return;
        }
        AllowedApps allowedApps = AllowedApps.INSTANCE;
        NotificationService context = this.service;
        String packageName = statusBarNotification.getPackageName();
        UserHandle userHandle = statusBarNotification.getUser();
        // Allowed apps leave here with no record, no rule actions and no posted tasks.
        if (allowedApps.isAllowed(context, new PackageUser(packageName, userHandle))) {
            return;
        }
        if (isDuplicateInGroup(statusBarNotification)) {
            return;
        }
        RuleManager ruleManager = RuleManager.INSTANCE;
        RuleActionSet matchRules = ruleManager.matchRules(context, statusBarNotification, ranking);
        HashMap<String, Float> scoreCache = ScoreCache.scoreCache;
        List<String> packages = NotificationTextUtil.messagingPackages;
        boolean belowQ = SdkVersion.isBelow(29);
        boolean filtered = true;
        TextFlag textFlag;
        // The branches below are checked in order, and the first that holds sets a reason with
        // enabled false, so no scoring starts; for example, a media notification that also has
        // rule actions gets the other-rule reason, because matchRules is tested first.
        if (belowQ) {
            String text = new StringBuilder("SDK ").append(SdkVersion.SDK_INT).append('<').append(29).toString();
            textFlag = new TextFlag(text, false);
        } else if (!ScoreCache.enabled) {
            textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_disabled), false);
        } else if (matchRules.hasActions) {
            textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_other_rule, ruleManager.getRuleName(context, matchRules.rules[0].id)), false);
        } else {
            PackageUser packageUser = new PackageUser(statusBarNotification.getPackageName(), statusBarNotification.getUser());
            PackageUser sourceApp = NotificationSources.INSTANCE.extractSource(statusBarNotification);
            if (!ScoreCache.config.appCondition.matchesAnyApp(packageUser, sourceApp)) {
                // Type 0 selects the contain wording and any other type the not-contain wording;
                // the named app is the extracted source app when there is one, else the posting
                // package.
                if (ScoreCache.config.appCondition.type == 0) {
                    textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_other_app_contain,
                            AppInfoCache.getAppNameOrPackage(context, sourceApp != null ? sourceApp : packageUser)), false);
                } else {
                    textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_other_app_not_contain,
                            AppInfoCache.getAppNameOrPackage(context, sourceApp != null ? sourceApp : packageUser)), false);
                }
            } else if (ScoreCache.config.excludeType.media && NotificationUtilsKt.isMediaStyle(statusBarNotification)) {
                textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_type_media), false);
            } else if (ScoreCache.config.excludeType.chat && NotificationUtilsKt.shouldAlert(statusBarNotification, null)
                    && !TextUtils.equals(SmsCaptchaNotifier.getDefaultSmsPackage(context), statusBarNotification.getPackageName())) {
                // The chat exclusion covers only alerting notifications, and the default SMS app
                // is exempt from it, so its notifications can still reach scoring.
                textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_type_chat), false);
            } else if (statusBarNotification.isOngoing()) {
                textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_type_ongoing), false);
            } else {
                List<String> messagingPackages = NotificationTextUtil.messagingPackages;
                String contentId = NotificationTextUtil.buildStatusBarText(context, statusBarNotification);
                if (TextUtils.isEmpty(contentId)) {
                    textFlag = new TextFlag(context.getString(R.string.reason_ml_not_filter_empty_content), false);
                } else {
                    // Marks when scoring of this content started.
                    MmkvPreferences startTimes = ScoreCache.inferenceStartTimes;
                    // Scoring is skipped if the same content was marked as started within 10000
                    // ms; for example, identical text posted at t and at t+3000 is scored once.
                    boolean recentlyStarted = DurationFormatter.isWithin(startTimes.getLong(contentId, 0L), System.currentTimeMillis(), 10000L);
                    // The mark is refreshed whether or not scoring runs, so the 10000 ms window is
                    // measured from the latest post of that content.
                    startTimes.notifyLong(System.currentTimeMillis(), contentId);
                    if (recentlyStarted) {
                        textFlag = new TextFlag(null, false);
                    } else {
                        ScoreTask scoreTask = new ScoreTask(packageUser, context, contentId);
                        boolean snooze;
                        // Snoozing is chosen only when the post time is within 1800 of now by
                        // DurationFormatter.isWithin and the ranking's last audible alert is
                        // within that window too; a missing ranking counts as an alert time of 0.
                        if (SdkVersion.isAtLeast(29)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (DurationFormatter.isWithin(currentTimeMillis, statusBarNotification.getPostTime(), 1800L)) {
                                NotificationListenerService.Ranking rankingEntry = RankingLookup.getRanking(statusBarNotification, ranking);
                                snooze = DurationFormatter.isWithin(currentTimeMillis,
                                        rankingEntry != null ? rankingEntry.getLastAudiblyAlertedMillis() : 0L, 1800L);
                            } else {
                                snooze = false;
                            }
                        } else {
                            snooze = true;
                        }
                        if (snooze) {
                            // Hide the notification while it is scored in the background.
                            String key = statusBarNotification.getKey();
                            String appPackage = packageUser.packageName;
                            // Known messaging apps are snoozed for 1800 ms and all others for 4000
                            // ms.
                            context.snoozeNotification(key, messagingPackages.contains(appPackage) ? 1800L : 4000L);
                            TaskScheduler.run(new androidx.biometric.h_2(6, scoreTask));
                            // enabled true makes the call return right after this chain, before
                            // the mark is removed, so a later call on the same content still finds
                            // the start mark.
                            textFlag = new TextFlag(null, true);
                        } else {
                            scoreTask.infer();
                            textFlag = new TextFlag(null, false);
                        }
                    }
                }
            }
        }
        if (textFlag.enabled) {
            return;
        }
        List<String> messagingPackages = NotificationTextUtil.messagingPackages;
        // The content text and start mark are read again because several branches above never
        // computed them.
        String contentId = NotificationTextUtil.buildStatusBarText(context, statusBarNotification);
        MmkvPreferences startTimes = ScoreCache.inferenceStartTimes;
        boolean scoringStarted = DurationFormatter.isWithin(startTimes.getLong(contentId, 0L), System.currentTimeMillis(), 10000L);
        // The mark is removed after reading, so a later call for the same content does not see
        // this one again.
        startTimes.remove(contentId);
        NotificationRecord.MachineLearning machineLearning;
        // A recent start mark without a score means the scoring did not finish.
        if (scoringStarted && ScoreCache.scoreCache.get(contentId) == null) {
            machineLearning = new NotificationRecord.MachineLearning();
            // A score of -1 with filtered false records the unfinished run without dismissing the
            // notification.
            machineLearning.score = -1.0f;
            machineLearning.filtered = false;
            machineLearning.reason = context.getString(R.string.reason_ml_not_filter_crashed);
            machineLearning.modelVersion = 20230127L;
        } else {
            machineLearning = new NotificationRecord.MachineLearning();
            Float cachedScore = ScoreCache.scoreCache.get(contentId);
            float score;
            if (cachedScore == null) {
                // A missing score becomes -1, which fails the cutoff below for any threshold of -1
                // or above.
                score = -1.0f;
            } else {
                score = cachedScore;
            }
            machineLearning.score = score;
            // filtered stays true only when scoring started and the score exceeds min(0.8,
            // threshold); for example, threshold 0.9 gives a cutoff of 0.8, so a score of 0.85
            // dismisses, while threshold 0.5 with a score of 0.5 does not.
            if (!scoringStarted || !(score > Math.min(0.8f, ScoreCache.config.threshold))) {
                filtered = false;
            }
            machineLearning.filtered = filtered;
            String reason = textFlag.text;
            // A skip reason from the chain above is kept; with none, an unfiltered result gets the
            // rank reason and a filtered one gets no reason.
            if (reason == null) {
                if (!filtered) {
                    reason = context.getString(R.string.reason_ml_not_filter_rank);
                } else {
                    reason = null;
                }
            }
            machineLearning.reason = reason;
            machineLearning.modelVersion = 20230127L;
        }
        // For a filtered notification, matchRules is rebuilt from the dismiss rule's actions and
        // the existing actions passed to ArraysKt.p0.
        if (machineLearning.filtered) {
            Rule rule = DismissRules.getRule();
            RuleActions[] currentActions = matchRules.actionInfos;
            Rule.RuleAction[] ruleActions = rule.actions;
            RuleActions[] merged = (RuleActions[]) ArraysKt.plus(currentActions, new RuleActions(rule, ruleActions));
            matchRules = new RuleActionSet(merged);
        }
        if (matchRules.rules.length != 0) {
            // distinct removes actions that are equal to each other, so each runs once per
            // notification, each through NotificationRefreshConsumer with the full matchRules.
            Arrays.stream(matchRules.actions).distinct().forEach(new NotificationRefreshConsumer(this, statusBarNotification, ranking, matchRules));
        }
        androidx.collection.LruCache<String, StatusBarNotification> recentCache = NotificationStore.recentNotifications;
        NotificationStore.activeNotifications.put(statusBarNotification.getKey(), statusBarNotification);
        MmkvPreferences iconPrefs = NotifyIconCache.iconStore;
        TaskScheduler.run(new NotificationTask(4, context, statusBarNotification), Schedulers.io(), null);
        // Schedulers.single runs its work on one thread in submission order, so posted-record
        // tasks for successive notifications do not overlap.
        TaskScheduler.run(new NotificationPostedTask(this, statusBarNotification, ranking, matchRules, machineLearning), Schedulers.single(), null);
    }

    public MlNotificationFilter(NotificationService notificationService) {
        this.service = notificationService;
        this.cache = new NotificationEventDispatcher(notificationService);
    }

    /**
     * Returns true when no notification in the array matches the record under FilterPredicate2,
     * and also for an empty array.
     */
    public static boolean noneMatchingRule(StatusBarNotification[] statusBarNotificationArr, NotificationRecord notificationRecord) {
        return Stream.of(statusBarNotificationArr).noneMatch(new FilterPredicate2(4, notificationRecord));
    }

    public static boolean isDuplicateInGroup(StatusBarNotification statusBarNotification) {
        // From API 24, the override group key is used when BundleUtils.firstNonNull finds it set;
        // otherwise the normal group key is used.
        String key = (String) BundleUtils.firstNonNull(SdkVersion.isAtLeast(24) ? statusBarNotification.getOverrideGroupKey() : null,
                statusBarNotification.getGroupKey());
        // An empty group key, or one equal to the notification's own key, returns false without
        // touching groupedKeys.
        if (!TextUtils.isEmpty(key) && !TextUtils.equals(key, statusBarNotification.getKey())) {
            HashMap<String, String[]> map = groupedKeys;
            int length;
            if (map.containsKey(key)) {
                // The current key is added to the group's list with duplicates removed, so a
                // repost of the same notification does not raise the count.
                String[] strArr = (String[]) Stream.concat(Stream.of(map.get(key)),
                        Stream.of(statusBarNotification.getKey())).distinct().toArray(new ArrayFactory(2));
                map.put(key, strArr);
                length = strArr.length;
            } else {
                map.put(key, new String[]{statusBarNotification.getKey()});
                length = 1;
            }
            // Every grouped notification is recorded, but only a group summary can be reported as
            // a duplicate.
            if (!NotificationCompat.isGroupSummary(statusBarNotification.getNotification())) {
                return false;
            }
            boolean hasContent = !(TextUtils.isEmpty(NotificationUtilsKt.getTitle(statusBarNotification))
                    && TextUtils.isEmpty(NotificationUtilsKt.getResolvedText(statusBarNotification)));
            // A summary is redundant when its group already holds more than its own key, or when
            // it has neither title nor text; for example, a titled summary posted first gives
            // length 1 and is kept, while one posted after two children gives length 3 and is
            // dropped.
            return length != 1 || !hasContent;
        }
        return false;
    }
}
