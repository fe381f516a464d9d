/*
 * Takes notifications posted by the default SMS app, pulls codes out of their text with a
 * configurable regular expression, and posts a replacement notification of its own. shouldHandle
 * decides whether a notification is processed, and on the first match fetches the notification and
 * keyguard managers. processNotification and the other instance methods use those managers, so
 * shouldHandle must have accepted an SMS notification before they run. With one code on an
 * unlocked device, a short-lived notification is posted and the code is copied. Otherwise two
 * rebuilt variants are made, and the one matching the lock state is posted with the other stored
 * in its extras.
 */
package app.captcha.notify;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.activity.y_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

import app.compat.PackageContextCache;
import app.filter.AppInfoMapper;
import app.filter.FilterPredicate2;
import app.filter.FlagPredicate;
import app.filter.TextFormatter;
import app.init.KeyMatcher;
import app.init.NotificationCanceller;
import app.init.SmsPackageResolver;
import app.lifecycle.ActionConsumer;
import app.model.PackageUser;
import app.notice.NoticeFilter;
import app.notification.NotifySettings;
import app.notification2.ConsumerDispatcher;
import app.notification2.NotificationActionActivity;
import app.notification4.NotificationService;
import app.picker.ArrayFactory;
import app.picker.ItemPredicate;
import app.picker.MessageTextMapper;
import app.picker.StreamFlattener;
import app.prefs.items.FilterPredicate;
import app.recycler.ErrorLoggingConsumer;
import app.rule2.NotificationRecord;
import app.rule2.RuleActionSet;
import app.rules.ui.SwitchPredicate;
import app.state.AppUtils;
import app.task.RxRequest;
import app.util.NotificationUtilsKt;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.OptionalUtil;
import com.mirotra.base.util.RandomUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import com.google.common.collect.ImmutableList;

import app.util.BundleUtils;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.app.NotificationCompat;

import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.content.ContextCompat;

public final class SmsCaptchaNotifier implements NotificationFilter {

    static {
        AppUtils.decode(-4087102991288L);
    }

    /**
     * Keyword strings that isCopyAction looks for inside a lowercased action title.
     */
    public static final String[] captchaKeywords = {
            AppUtils.decode(-4490829917112L),
            AppUtils.decode(-4512304753592L),
            AppUtils.decode(-4525189655480L)
    };

    /**
     * Cached result of getDefaultSmsPackage, shared by all instances; stays null until a lookup
     * returns a non-null package.
     */
    public static String defaultSmsPackage = null;

    public static final CacheFunctionUtil.Cache patternCache = CacheFunctionUtil.get();

    /**
     * Both managers stay null until shouldHandle sees the first notification from the SMS app;
     * methods that use them assume that has happened.
     */
    public NotificationManager notificationManager;
    public KeyguardManager keyguardManager;

    /**
     * Returns null for null input; otherwise passes the text through TextFormatter.highlight with
     * the listed strings, keeping CharSequence content rather than flattening it to a String.
     */
    public static CharSequence removeListedText(
            @Nullable CharSequence sourceText,
            @NonNull List<String> textToRemove
    ) {
        return sourceText == null
                ? null
                : TextFormatter.highlight(sourceText, textToRemove.toArray(new String[0]));
    }

    /**
     * Replaces every occurrence of each keyword in turn with a decoded string chosen by keyword
     * length: lengths 3, 4 and 5 each get their own string and any other length gets a fourth. For
     * example, a 6-character code takes the last choice. The result is a plain String, so any
     * spans on the input are lost.
     */
    public static CharSequence stripKeywords(
            @Nullable CharSequence text,
            List<String> keywords
    ) {
        if (text == null) return null;

        for (String keyword : keywords) {
            String text1 = text.toString();
            text = text1.replace(keyword, AppUtils.decode(keyword.length() != 3 ? keyword.length() != 4 ? keyword.length() != 5 ? -3387023322040L : -3361253518264L : -3339778681784L : -3322598812600L));
        }
        return text;
    }

    /**
     * A lookup that fails is reported and replaced with a decoded fallback package, which is then
     * cached like a real result. A null result leaves the cache empty, so the next call asks
     * Telephony again.
     */
    public static String getDefaultSmsPackage(Context context) {
        if (defaultSmsPackage == null) {
            try {
                defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context.getApplicationContext());
            } catch (Exception e) {
                ExceptionUtil.report(e);
                defaultSmsPackage = AppUtils.decode(-3417088093112L);
            }
        }
        return defaultSmsPackage;
    }

    @Override
    public boolean shouldHandle(
            @NonNull NotificationService service,
            @NonNull StatusBarNotification sbn,
            @NonNull NotificationListenerService.RankingMap rankingMap,
            @NonNull RuleActionSet rule
    ) {
        // Nothing is handled while this setting is off, and the managers are then never fetched.
        if (!NotifySettings.isBadgeEnabled()) {
            return false;
        }

        // A rule with any action accepted by FlagPredicate mode 5 turns off handling for this
        // notification.
        boolean stopFurtherProcessing = Stream.of(rule.getActions())
                .anyMatch(new FlagPredicate(5));
        if (stopFurtherProcessing) {
            return false;
        }

        // Compares package names with TextUtils.equals, so a null default package never matches.
        boolean isSmsApp = TextUtils.equals(SmsCaptchaNotifier.getDefaultSmsPackage(service), sbn.getPackageName());

        // System services and the subscription are set up once, on the first SMS app notification
        if (isSmsApp && notificationManager == null) {
            notificationManager = ContextCompat.getSystemService(service, NotificationManager.class);
            keyguardManager = ContextCompat.getSystemService(service, KeyguardManager.class);
            ((ObservableSubscribeProxy) RxRequest.create(service, AppUtils.decode(-578114710456L), AppUtils.decode(-728438565816L))
                    .observeOn(Schedulers.computation())
                    .to(service.getScope()))
                    .subscribe(new ConsumerDispatcher(1, this), new ErrorLoggingConsumer(5));
        }

        return isSmsApp;
    }

    @Override
    public void processNotification(
            @NonNull NotificationService service,
            @NonNull StatusBarNotification notification,
            @NonNull NotificationListenerService.RankingMap rankingMap
    ) {
        NotificationCompat.MessagingStyle bigStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification.getNotification());

        // Each MessagingStyle message is mapped to its text; with no such style the array is empty
        // and only the big text and plain text are used.
        CharSequence[] bigTextLines = bigStyle != null
                ? (CharSequence[]) bigStyle.getMessages().stream().map(new MessageTextMapper(6)).toArray(new ArrayFactory(1))
                : new CharSequence[0];

        CharSequence[] textFields = {
                NotificationUtilsKt.getBigText(notification),
                NotificationUtilsKt.getText(notification)
        };

        // The big text and text come first, then the message lines; entries that NoticeFilter
        // rejects are dropped, and the rest are joined with a decoded separator into one string
        // for matching.
        String fullText = (String) Stream.of(new CharSequence[][]{textFields, bigTextLines})
                .flatMap(new AppInfoMapper(6))
                .filter(new NoticeFilter(1))
                .collect(Collectors.joining(AppUtils.decode(-870172486584L)));

        List<String> extractedCaptchas;
        if (TextUtils.isEmpty(fullText)) {
            extractedCaptchas = ImmutableList.of();
        } else {
            ArrayList<String> result = new ArrayList<>();
            String key = AppUtils.decode(-883057388472L);
            // The stored pattern is used when present; otherwise the decoded default pattern is
            // passed as the fallback.
            String pattern = (String) BundleUtils.firstNonNull(NotifySettings.getStoredString(), key);

            // Compiled patterns are cached per pattern string
            Matcher matcher = ((Pattern) ((CacheFunctionUtil.CacheSlot) SmsCaptchaNotifier.patternCache)
                    .getOrCompute(new KeyMatcher(pattern), new Object[]{pattern})).matcher(fullText);
            while (matcher.find()) {
                result.add(matcher.group());
            }
            // Duplicates are removed while keeping first-seen order, so a code that appears in
            // both the text and a message line is counted once.
            extractedCaptchas = (List<String>) result.stream().distinct().collect(Collectors.toList());
        }

        // A notification with no matching code is left untouched.
        if (extractedCaptchas.isEmpty()) return;

        NotificationCanceller.cancelRestored(notification, service);
        // The key is built from the source id and the SMS package, so a later update of the same
        // SMS notification gets the same id and replaces the earlier replacement. Adding 100 moves
        // results away from the smallest ids.
        int notificationId = Math.abs((AppUtils.decode(-2128597904312L) + notification.getId() +
                getDefaultSmsPackage(service)).hashCode()) + 100;

        // Auto-copy needs the setting on, exactly one code, and an unlocked keyguard; two
        // different codes always take the other branch.
        boolean autoCopy = NotifySettings.isHeadsUpEnabled()
                && extractedCaptchas.size() == 1
                && !isKeyguardLocked();

        if (autoCopy) {
            // Single code while unlocked: post a short-lived notification and copy the code
            String code = extractedCaptchas.get(0);
            Notification.Action action = findCopyAction(notification);
            new PackageUser(notification.getPackageName(), notification.getUser());

            String channelId = SmsPackageResolver.getChannelId(service);
            CharSequence message = TextFormatter.highlight(service, service.getString(R.string.toast_captcha_copied_no_restore, code), code);

            RemoteViews templateView = new RemoteViews(service.getPackageName(), R.layout.remote_sms_captcha_auto_copy);
            templateView.setTextViewText(R.id.text, message);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, channelId);
            builder.setColor(notification.getNotification().color);
            builder.setContentTitle(message);
            builder.setCustomContentView(templateView);
            builder.setOnlyAlertOnce(true);
            // The copy notice removes itself after 8000 ms and also disappears when tapped.
            builder.setTimeoutAfter(8000L);
            builder.setAutoCancel(true);
            builder.setSmallIcon(service.getApplicationInfo().icon);

            // The small icon is resolved against the sender's package context so its resources
            // load. The app's own icon stays when no such context is available.
            if (SdkVersion.isAtLeast(24)) {
                Context packageContext = PackageContextCache.getPackageContext(service, notification.getPackageName());
                if (packageContext != null) {
                    builder.setSmallIcon(IconCompat
                            .createFromIcon(packageContext, notification.getNotification().getSmallIcon()));
                }
            }

            notificationManager.notify(notificationId, builder.build());
            // The copy runs after posting, and receives the action found by findCopyAction, which
            // may be null.
            NotificationActionActivity.ClipboardActions.copyToClipboard(service, code, 0, action);
        } else {
            // Build both variants; post the one matching the lock state and attach the other
            Notification plainNotif = buildCaptchaNotification(service, notification, extractedCaptchas, true, notificationId);
            // The first variant passes true for omitTextContent and the second passes false.
            Notification captchaNotif = buildCaptchaNotification(service, notification, extractedCaptchas, false, notificationId);

            boolean isLocked = isKeyguardLocked();
            Notification finalNotification = isLocked ? plainNotif : captchaNotif;

            // The variant that is not posted rides along in the posted one's extras, so both forms
            // stay available from a single notification.
            finalNotification.extras.putParcelable(
                    AppUtils.decode(-2171547577272L),
                    isLocked ? captchaNotif : plainNotif
            );

            notificationManager.notify(notificationId, finalNotification);
        }
    }

    /**
     * Rebuilds the source notification on this app's channel. Each original action is rerouted
     * through NotificationActionActivity, titles and text are rewritten around the codes, a
     * MessagingStyle is rebuilt message by message, and extras mark the source. omitTextContent
     * picks stripKeywords for the title and text, and MessageCopier receives the same flag.
     */
    @SuppressLint("RestrictedApi")
    public Notification buildCaptchaNotification(
            @NonNull NotificationService service,
            @NonNull StatusBarNotification original,
            @NonNull List<String> captchaCodes,
            boolean omitTextContent,
            int notificationId
    ) {
        Notification originalNotification = original.getNotification();
        new PackageUser(original.getPackageName(), original.getUser());
        Notification.Action copyAction = findCopyAction(original);

        NotificationCompat.MessagingStyle bigStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(originalNotification);
        String channelId = SmsPackageResolver.getChannelId(service);
        Notification.Action[] rawActions = originalNotification.actions;

        NotificationCompat.Action[] rebuiltActions;

        // A notification with no actions array gives an empty list rather than null, so the stream
        // below still works.
        if (rawActions == null) {
            rebuiltActions = new NotificationCompat.Action[0];
        } else {
            ArrayList<NotificationCompat.Action> builtList = new ArrayList<>();
            for (Notification.Action actionRaw : rawActions) {
                Intent intent = NotificationActionActivity.createActionIntent(service, notificationId, actionRaw);
                // A random request code makes it unlikely that two rebuilt actions with equal
                // intents share one PendingIntent, since the system reuses PendingIntents when
                // both the request code and the intent match.
                PendingIntent pendingIntent = PendingIntent.getActivity(service, Integer.valueOf(RandomUtil.nextIntInRange(1000, 9000) + 2131296903).intValue(), intent, FlagConstants.PENDING_FLAGS_COMBINED);

                IconCompat iconCompat = null;
                // Icons are copied only on API 23 and above, and only when the sender's package
                // context resolves; otherwise the action gets no icon.
                if (SdkVersion.isAtLeast(23)) {
                    Icon icon = actionRaw.getIcon();
                    Context packageContext = PackageContextCache.getPackageContext(service, original.getPackageName());
                    if (icon != null && packageContext != null) {
                        iconCompat = IconCompat.createFromIcon(packageContext, icon);
                    }
                }
                builtList.add(new NotificationCompat.Action.Builder(iconCompat, actionRaw.title, pendingIntent).build());
            }
            rebuiltActions = builtList.toArray(new NotificationCompat.Action[0]);
        }

        CharSequence title = NotificationUtilsKt.getTitle(original);
        CharSequence text = NotificationUtilsKt.getText(original);
        CharSequence strippedTitle = stripKeywords(title, captchaCodes);
        CharSequence strippedText = stripKeywords(text, captchaCodes);
        CharSequence cleaned1 = removeListedText(title, captchaCodes);
        CharSequence cleaned2 = removeListedText(text, captchaCodes);

        // The builder starts as a copy of the original, so anything not overridden below, such as
        // color or timing, is kept.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, originalNotification);
        builder.setContentTitle(!omitTextContent ? cleaned1 : strippedTitle);
        builder.setContentText(!omitTextContent ? cleaned2 : strippedText);
        builder.setChannelId(channelId);
        builder.clearActions();

        // When the builder has no extras, the second argument is used as the extras object
        // instead.
        Bundle extras = (Bundle) BundleUtils.firstNonNull(builder.getExtras(), new y_2());

        if (bigStyle != null) {
            NotificationCompat.MessagingStyle cloned = new NotificationCompat.MessagingStyle(bigStyle.getUser());
            cloned.setConversationTitle(bigStyle.getConversationTitle());
            cloned.setGroupConversation(bigStyle.isGroupConversation());
            // Each message is copied into the new style through MessageCopier, which receives the
            // codes and the omit flag. Afterward one decoded key is removed from the extras before
            // the new style is set.
            bigStyle.getMessages().stream().forEach(new MessageCopier(this, cloned, omitTextContent, captchaCodes));
            extras.remove(AppUtils.decode(-2317576465336L));
            builder.setStyle(cloned);
        }

        // These extras mark the notification as rebuilt, record which variant it is, and store the
        // source package, user hash and id.
        extras.putBoolean(AppUtils.decode(-2390590909368L), true);
        extras.putBoolean(AppUtils.decode(-2506555026360L), omitTextContent);
        extras.putBoolean(AppUtils.decode(-2626814110648L), true);
        extras.putString(AppUtils.decode(-2815792671672L), original.getPackageName());
        extras.putInt(AppUtils.decode(-2991886330808L), original.getUser().hashCode());
        extras.putInt(AppUtils.decode(-3133620251576L), original.getId());

        builder.setExtras(extras);
        builder.clearInvisibleActions();

        // Code actions first, then the original actions not matching a code, at most five in total
        Stream.concat(
                captchaCodes.stream().map(new CodeActionMapper(this, service, notificationId, omitTextContent, copyAction)),
                Stream.of(rebuiltActions).filter(new ItemPredicate(3, captchaCodes))
        ).limit(5).forEach(new app.holder.ActionConsumer(3, builder));

        // The action limit counts code actions first, so two codes and four original actions keep
        // both codes and up to three originals that pass ItemPredicate. Five or more codes leave
        // no original actions.
        return builder.build();
    }

    /**
     * On API 28 and above, an action marked as mark-as-read or archive qualifies right away.
     * Otherwise the action qualifies only when its lowercased title contains one of the keywords;
     * a null title becomes the text "null".
     */
    public static boolean isCopyAction(SmsCaptchaNotifier notifier, @Nullable Notification.Action action) {
        if (action == null) return false;

        if (SdkVersion.isAtLeast(28) &&
                (action.getSemanticAction() == Notification.Action.SEMANTIC_ACTION_MARK_AS_READ ||
                 action.getSemanticAction() == Notification.Action.SEMANTIC_ACTION_ARCHIVE)) {
            return true;
        }

        String title = String.valueOf(action.title).toLowerCase();
        return Stream.of(captchaKeywords).anyMatch(new StringMatchPredicate(title, 0));
    }

    /**
     * Returns the first action accepted by FilterPredicate2 mode 1, or null when there are no
     * actions or none is accepted.
     */
    public Notification.Action findCopyAction(@NonNull StatusBarNotification notif) {
        return (Notification.Action) OptionalUtil
                .streamOfArray(notif.getNotification().actions)
                .flatMap(new StreamFlattener(7))
                .filter(new FilterPredicate2(1, this))
                .findFirst()
                .orElse(null);
    }

    /**
     * Checks for API 23 first because getActiveNotifications needs it. The lock state is read once
     * and shared by every notification in the pass. Posted notifications accepted by
     * FilterPredicate mode 3 and BaseBinding2 are then handed to ActionConsumer mode 6.
     */
    public static void dismissActiveNotifications(SmsCaptchaNotifier notifier) {
        if (SdkVersion.isBelow(23) || !NotifySettings.isShowContentEnabled()) return;

        StatusBarNotification[] activeNotifications = notifier.notificationManager.getActiveNotifications();
        if (activeNotifications == null) return;

        boolean keyguardLocked = notifier.isKeyguardLocked();

        Stream.of(activeNotifications)
                .filter(new FilterPredicate(3))
                .filter(new BaseBinding2(keyguardLocked))
                .forEach(new ActionConsumer(6, notifier));
    }

    public boolean isKeyguardLocked() {
        if (!NotifySettings.isShowContentEnabled()) return false;
        // Reports unlocked whenever the show-content setting is off or the API level is below 23,
        // so on those paths a lock never changes which variant is shown.
        return SdkVersion.isBelow(23) ? false : keyguardManager.isKeyguardLocked();
    }

    public static boolean isUnmatched(
            @NonNull List<String> captchaCodes,
            @NonNull NotificationCompat.Action std
    ) {
        // The action title is rewritten with a decoded regex and replacement first; the action
        // counts as unmatched when no code satisfies SwitchPredicate mode 3 against that title.
        String title = String.valueOf(std.title).replaceAll(AppUtils.decode(-3425678027704L), AppUtils.decode(-3442857896888L));
        return captchaCodes.stream()
                .noneMatch(new SwitchPredicate(3, title));
    }

    /**
     * This filter never intercepts notifications; all of its work happens in processNotification.
     */
    @Override
    public boolean shouldIntercept(@NonNull NotificationService service, @NonNull StatusBarNotification sbn, @NonNull NotificationListenerService.RankingMap rankingMap, @NonNull NotificationRecord notificationRecord, int i) {
        return false;
    }

    /**
     * Removal of a source notification needs no cleanup here; replacements already posted stay
     * until they time out or are cleared.
     */
    @Override
    public void onNotificationRemoved(@NonNull NotificationService service, @NonNull StatusBarNotification sbn, @NonNull NotificationListenerService.RankingMap rankingMap, @NonNull NotificationRecord notificationRecord) {

    }
}
