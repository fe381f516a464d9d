/*
 * Carries out what a matched rule asks for on a posted status-bar notification. executeAction
 * dispatches on the action type to helpers that clear, snooze, replace, re-alert, read aloud,
 * press a button on, or send a webhook for the notification. Some branches also scan the rule's
 * whole action array, so that one action can step aside when another kind of action is present.
 * clearNotification is shared by the clear, replace and notify paths. shownKeys is process-wide
 * state read and written only by postOnce.
 */
package app.notification.actions;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SwitchPredicate;
import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.MessageHelper;
import app.notification4.NotificationActionService;
import com.mirotra.np.R;

import java.util.stream.Stream;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.automation.ButtonActionFilter;
import app.state.AppUtils;
import app.binding2.ErrorCallbacks;
import app.binding2.SuccessCallbacks;
import app.common.CommonCallbacks;
import app.holder.App;
import app.init.NotificationCanceller;
import app.init.SmsPackageResolver;
import app.init.NotificationDebugUtil;
import app.init.ReadOutCoroutine;
import app.init.RestoredNotificationFactory;
import app.init.SnoozeManager;
import app.init.TtsAction;
import app.init.TtsNotificationDismisser;
import app.log.ErrorLoggingConsumer;
import app.main.MainApplication;
import app.net.HeaderLineConsumer;
import app.notification.NotifySettings;
import app.notification4.NotificationService;
import app.notification4.PriorityNotifyService;
import app.template.ResponseConsumer;
import app.template.TemplateUtils;
import app.notification2.NotificationActionActivity;
import app.ui.UiCallbacks;
import app.compat.PackageContextCache;

import org.json.JSONObject;

import app.filter.RingtoneTask;
import app.filter.AppInfoCache;
import app.filter.LaunchTask;
import app.filter.MultiTask;
import app.filter.ActionTask;
import app.filter.DataMapper;
import app.filter.TaskLauncher;
import app.model.PackageUser;

import app.task.TaskScheduler;
import app.task.EventSource;
import app.task.EventBinder;
import app.task.RequestTask;

import app.rule2.HttpRequestConfig;
import app.rule2.Rule;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.Arrays; import io.reactivex.rxjava3.core.Single;

public final class NotificationActionHandler {

    /**
     * Holds one entry per notification post already handled by postOnce, formed as the
     * notification key followed directly by its post time. Nothing here ever removes entries, so
     * the set grows by one for each distinct post for the life of the process.
     */
    public static HashSet<String> shownKeys = new HashSet<>();

    // 用替换通知展示隐藏模板的内容
    public static void postReplacementNotification(StatusBarNotification sbn, NotificationService notificationService, Rule.RuleAction action) {
        // A rule without a hide template gets a default one built from string resources, so
        // RestoredNotificationFactory always receives a template.
        Rule.HideTemplate template = action.hideTemplate;
        if (template == null) {
            template = new Rule.HideTemplate();
            template.title = notificationService.getString(R.string.hide_template_default_title);
            template.message = notificationService.getString(R.string.hide_template_default_message);
        }
        // 构造替换文字
        RestoredNotificationFactory.RestoredTexts texts = RestoredNotificationFactory.create(sbn, template);
        NotificationManagerCompat builder = NotificationManagerCompat.from(notificationService);
        // These marker extras flag the notification as a replacement and record the source
        // package, user and id; they are merged into the builder's extras further down.
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.mirotra.np.REPLACEMENT_NOTIFICATION", true);
        bundle.putString("com.mirotra.np.ORIGINAL_PACKAGE_NAME", sbn.getPackageName());
        // The user is stored as the UserHandle's hashCode, not as the handle itself.
        bundle.putInt("com.mirotra.np.ORIGINAL_USER", sbn.getUser().hashCode());
        bundle.putInt("com.mirotra.np.ORIGINAL_NOTIFICATION_ID", sbn.getId());

        NotificationCompat.Builder notification = new NotificationCompat.Builder(
                notificationService,
                SmsPackageResolver.channelIdFor(notificationService, template));
        notification.setContentTitle(texts.title);
        notification.setContentText(texts.message);
        notification.setColor(sbn.getNotification().color);
        // Reusing the original content and delete intents makes tapping or dismissing the
        // replacement act on the source app just as the original would.
        notification.setContentIntent(sbn.getNotification().contentIntent);
        PendingIntent deleteIntent = sbn.getNotification().deleteIntent;
        notification.setDeleteIntent(deleteIntent);
        Bundle extras = notification.getExtras();
        // If the builder has no extras bundle, a copy of the marker bundle is installed; otherwise
        // the markers are merged into the existing one.
        if (extras == null) {
            notification.setExtras(new Bundle(bundle));
        } else {
            extras.putAll(bundle);
        }
        notification.setAutoCancel(true);
        notification.setAllowSystemGeneratedContextualActions(false);
        // This app's own icon is set first so that a small icon exists even when the source icon
        // cannot be resolved below.
        notification.setSmallIcon(notificationService.getApplicationInfo().icon);
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.N)) {
            // The small icon is resolved in the source package's context, since its resources
            // belong to that package. Without that context this app's own icon is kept.
            Context packageContext = PackageContextCache.getPackageContext(notificationService, sbn.getPackageName());
            if (packageContext != null) {
                notification.setSmallIcon(IconCompat.createFromIcon(packageContext, sbn.getNotification().getSmallIcon()));
            }
        }
        // Posting with the source package as tag and the original id means a later replacement for
        // the same notification overwrites this one instead of stacking.
        builder.notify(sbn.getPackageName(), sbn.getId(), notification.build());
    }

    /**
     * Picks notifyScreenOn or notifyScreenOff by screen state. The value 0 clears the original and
     * starts PriorityNotifyService in the foreground with the template. The value 1 only launches
     * the notification's content intent through TaskLauncher, showing a toast if that fails. Any
     * other value does nothing. Example: screen off with notifyScreenOff 1 opens the target app
     * and leaves the notification alone. action.notifyAction must be non-null.
     */
    public static void handleNotifyAction(NotificationService receiver, Rule.RuleAction action, StatusBarNotification sbn, Rule.HideTemplate template) {
        Rule.NotifyAction notifyAction = action.notifyAction;
        boolean isScreenInteractive = AppUtils.isScreenInteractive(receiver);
        int notifyAction2 = isScreenInteractive ? notifyAction.notifyScreenOn : notifyAction.notifyScreenOff;
        if (notifyAction2 != 0) {
            if (notifyAction2 == 1) {
                PendingIntent pendingIntent = sbn.getNotification().contentIntent;
                PackageUser packageUser = new PackageUser(sbn);
                if (!TaskLauncher.launch(receiver, packageUser, new LaunchTask(pendingIntent, receiver, null, packageUser, true))) {
                    MessageHelper.showMessage(receiver, receiver.getString(R.string.toast_open_notification_failure));
                }
            }
            return;
        }
        clearNotification(sbn, receiver, action);
        ContextCompat.startForegroundService(receiver, PriorityNotifyService.IntentFactory.create(receiver, sbn, template));
    }

    // 执行规则动作
    public static void executeAction(NotificationService service, Rule.RuleAction action, StatusBarNotification sbn, Rule.RuleAction[] actions) {
        // Any exception from a branch, including the ClassNotFoundException from
        // showTtsNotification, is reported at the bottom and swallowed, so one failing action
        // never propagates to the caller.
        try {
            switch (action.type) {
                case -1001:
                    sendWebhook(action, sbn);
                    break;
                case 257:
                    // 触发原通知上的按钮
                    if (action.triggerButtonAction != null) {
                        // Each button the trigger matches on the notification is filtered by
                        // ButtonActionFilter and then fired through DispatchConsumer.
                        Stream.of(action.triggerButtonAction.getMatchingActions(sbn)).filter(new ButtonActionFilter(3))
                                .forEach(new DispatchConsumer(0, service, sbn));
                    }
                    break;
                case 258:
                    postOnce(sbn, service);
                    break;
                case -1: {
                    // 交给系统稍后提醒
                    if (SdkVersion.isBelow(Build.VERSION_CODES.O)) break;
                    // The delay is folded into the range 0 to one day. Example: a 30-minute delay
                    // gives (86,400,000 + 1,800,000) % 86,400,000 = 1,800,000 ms; a delay of minus
                    // one hour gives 23 hours; a delay of exactly one day gives 0 and the action
                    // is skipped.
                    long millis = (DateUtils.DAY_IN_MILLIS + action.getLaterDelay()) % DateUtils.DAY_IN_MILLIS;
                    if (millis <= 0) break;
                    service.snoozeNotification(sbn.getKey(), millis);
                    break;
                }
                case 0: {
                    // 清除，可延迟执行
                    long delay = action.actionDelayTime;
                    // With a positive delay, clearing runs when a timer bound to the service's
                    // scope fires, so the pending clear is dropped if that scope ends first.
                    // Errors are logged.
                    if (delay > 0) {
                        ((MaybeSubscribeProxy) Maybe.timer(delay, TimeUnit.MILLISECONDS).to(service.getScope()))
                                .subscribe(new NotificationActionConsumer(sbn, service, action), new ErrorLoggingConsumer(6));
                        break;
                    }
                    clearNotification(sbn, service, action);
                    break;
                }
                case 1:
                    // Runs the type-3 MultiTask only when no action in the array matches
                    // ActionTypePredicate(3) and the notification is not ongoing.
                    if (!Arrays.stream(actions).anyMatch(new ActionTypePredicate(3)) && !sbn.isOngoing()) {
                        TaskScheduler.run(new MultiTask(3, service, sbn), Schedulers.single(), null);
                    }
                    break;
                case 2:
                    // 先发出替换通知，再清除原通知
                    if (!Arrays.stream(actions).anyMatch(new ActionTypePredicate(4))) {
                        postReplacementNotification(sbn, service, action);
                        clearNotification(sbn, service, action);
                    }
                    break;
                case 3: {
                    // Ongoing notifications skip the MultiTask, but the ringtone below still
                    // plays.
                    if (!sbn.isOngoing()) {
                        TaskScheduler.run(new MultiTask(3, service, sbn), Schedulers.single(), null);
                    }
                    // An empty soundUri passes null to RingtoneTask, which starts 240 ms later.
                    Uri uri = !TextUtils.isEmpty(action.soundUri) ? Uri.parse(action.soundUri) : null;
                    TaskScheduler.runDelayed(240L, new RingtoneTask(service, uri));
                    break;
                }
                case 4:
                    // The hide template is taken from the first action matching
                    // SwitchPredicate(2), mapped through DataMapper(3), or null if none matches.
                    handleNotifyAction(service, action, sbn, (Rule.HideTemplate) Arrays.stream(actions)
                            .filter(new SwitchPredicate(2))
                            .findFirst()
                            .map(new DataMapper(3))
                            .orElse(null));
                    break;
                case 5:
                    showTtsNotification(service, action, sbn);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionUtil.report(e);
        }
    }

    /**
     * Posts an ongoing, colorized, top-priority call-category notification whose stop button
     * targets NotificationActionService, and schedules its removal after 4 seconds. It then fills
     * the read-out template from the notification's JSON and launches ReadOutCoroutine on
     * TtsAction's scope. If NotificationManager is unavailable it throws before anything is
     * spoken.
     */
    public static void showTtsNotification(NotificationService context, Rule.RuleAction action, StatusBarNotification sbn) throws ClassNotFoundException {
        String packageName = sbn.getPackageName();
        UserHandle user = sbn.getUser();
        PackageUser packageUser = new PackageUser(packageName, user);
        String cachedShortName = AppInfoCache.getCachedShortName(context, packageUser);

        // 初始化通道
        SmsPackageResolver.ensureChannel(context, AppUtils.longToString(-6337665854392L),
                SmsPackageResolver.Importance.TTS, new androidx.biometric.m_2(4, context));
        // The channel id is produced by the same AppUtils.longToString helper as the id passed to
        // ensureChannel, but from a different number.
        String channelId = AppUtils.longToString(-6440745069496L);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(context.getString(R.string.title_tts_notification));
        builder.setContentText(context.getString(R.string.text_tts_notification, cachedShortName));
        builder.setColorized(true);
                builder.setColor(ContextCompat.getColor(context, R.color.yellow_900));
        // From API 23 the icon is passed as an IconCompat; older versions get the raw drawable
        // resource id.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.M)) {
            builder.setSmallIcon(IconCompat.createWithResource(context, R.drawable.ic_record_voice_over_primary_24));
        } else {
            builder.setSmallIcon(R.drawable.ic_record_voice_over_primary_24);
        }
        builder.setLocalOnly(true);
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setCategory("call");
        builder.setPriority(2);
        String stopLabel = context.getString(R.string.btn_stop_tts_notification);
        // The request code R.id.p_stop_tts keeps this PendingIntent separate from others aimed at
        // the same service.
        PendingIntent deleteIntent = PendingIntent.getService(context, R.id.p_stop_tts,
                new Intent(context, NotificationActionService.class).setAction("0x930333B7"),
                FlagConstants.PENDING_FLAGS_COMBINED);
        builder.addAction(new NotificationCompat.Action.Builder((IconCompat) null, stopLabel, deleteIntent).build());
        Notification buildedNotification = builder.build();
        Object systemService = ContextCompat.getSystemService(context, NotificationManager.class);
        if (systemService == null) {
            throw new ClassNotFoundException(NotificationManager.class.getName() + " not found!");
        }
        ((NotificationManager) systemService).notify(R.id.n_tts, buildedNotification);
        // After 4 seconds TtsNotificationDismisser runs under a scope keyed by
        // R.id.func_tts_notification_dismiss on the application instance.
        Maybe timer = Maybe.timer(4L, TimeUnit.SECONDS);
        EventBinder.subscribe((MaybeSubscribeProxy) timer.to(EventSource.scopeOf(R.id.func_tts_notification_dismiss, (MainApplication) App.instance, true)),
                new TtsNotificationDismisser(context));
        JSONObject buildNotificationJson = NotificationDebugUtil.buildNotificationJson(sbn, true);
        String str = action.ttsAction.template;
        // A blank rule template falls back to the default read-out template resource.
        if (StringUtils.isBlank(str)) {
            str = context.getString(R.string.default_template_tts);
        }
        String templateString = TemplateUtils.replacePlaceholders(str, buildNotificationJson);
        CoroutineScope coroutineScope = TtsAction.scope;
        CoroutineContext coroutineExceptionHandler = ExceptionUtil.handler;
        BuildersKt.launch(coroutineScope, coroutineExceptionHandler, CoroutineStart.DEFAULT, new ReadOutCoroutine(context, templateString, action, sbn, null));
    }

    /**
     * Builds the notification's JSON and substitutes its values into placeholders in the URL
     * (URL-encoded) and the body. It then sends a POST or GET on the io scheduler. With distinct
     * set, the request is dropped when it matches the last one sent for the same notification key.
     * Errors from parsing the URL reach executeAction's handler.
     */
    public static void sendWebhook(Rule.RuleAction action, StatusBarNotification sbn) {
        String bodyArg;
        JSONObject mappedSbn = NotificationDebugUtil.buildNotificationJson(sbn, true);
        String url = action.webhook.url;
        for (String otherKey : TemplateUtils.extractPlaceholders(url)) {
            String toReplace;
            try {
                // JSONObject.get throws for a missing key, and an encoding failure also lands in
                // the catch; either case substitutes the fallback string instead of aborting.
                toReplace = URLEncoder.encode(mappedSbn.get(otherKey).toString(), AppUtils.longToString(-4654038674360L));
            } catch (Exception ignored) {
                toReplace = AppUtils.longToString(-4679808478136L);
            }
            url = url.replace(AppUtils.longToString(-4684103445432L) + otherKey + AppUtils.longToString(-4692693380024L), toReplace);
        }
        // After the per-key substitutions, one more fixed replacement is applied to the whole URL.
        url = url.replace(AppUtils.longToString(-4701283314616L), AppUtils.longToString(-4709873249208L));
        // replace placeholder
        if (TextUtils.isEmpty(bodyArg = action.webhook.body)) {
            bodyArg = mappedSbn.toString();
        } else {
            if (ComponentFinder.isWellFormed(bodyArg)) {
                // try as json template
                for (String otherKey : TemplateUtils.extractPlaceholders(bodyArg)) {
                    try {
                        // For a well-formed body, each value is JSON-quoted and then its outer
                        // quotes are cut off, so it can sit inside a string literal already in the
                        // template. Example: He said "hi" becomes He said \"hi\". A missing key
                        // leaves that placeholder as is.
                        String replacement = JSONObject.quote(mappedSbn.get(otherKey).toString());
                        bodyArg = bodyArg.replace(AppUtils.longToString(-4619678935992L) + otherKey + AppUtils.longToString(-4628268870584L), replacement.substring(1, replacement.length() - 1));
                    } catch (Exception ignored) {
                    }
                }
            } else {
                bodyArg = TemplateUtils.replacePlaceholders(bodyArg, mappedSbn);
            }
        }
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        // ws/wss 地址按 http/https 解析
        String requestUrl;
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            requestUrl = new StringBuilder("http:").append(url.substring(3)).toString();
        } else if (!url.regionMatches(true, 0, "wss:", 0, 4)) {
            requestUrl = url;
        } else {
            requestUrl = new StringBuilder("https:").append(url.substring(4)).toString();
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed URL.
        okhttp3.HttpUrl parsedUrl = okhttp3.HttpUrl.get(requestUrl);
        requestBuilder.url(parsedUrl);
        boolean dropRequest = false;
        HttpRequestConfig webhook = action.webhook;
        // The request URL is already set on the builder, so changing url here only shapes the
        // dedupe key. For POST, the separator and body are appended so that a changed body counts
        // as a new request; execution then falls into the GET case. When put's result equals the
        // new key, the request is dropped. Other methods skip the dedupe.
        if (webhook.distinct) {
            switch (webhook.method) {
                case 0:
                    url += AppUtils.longToString(-4714168216504L) + bodyArg;
                    // fall through
                case 1:
                    if (TextUtils.equals(url, TemplateUtils.valueCache.put(sbn.getKey(), url))) {
                        dropRequest = true;
                    }
                    break;
            }
        }
        if (!dropRequest) {
            switch (action.webhook.method) {
                case 0: {
                    // The media type depends on whether the body is well-formed. If it lacks a
                    // usable charset, UTF-8 is used and "; charset=utf-8" is appended; if that
                    // parse fails, the body goes out with a null media type but still as UTF-8
                    // bytes.
                    okhttp3.MediaType mediaType = ComponentFinder.isWellFormed(bodyArg) ? TemplateUtils.tagPrimary : TemplateUtils.tagSecondary;
                    Charset charset = StandardCharsets.UTF_8;
                    if (mediaType != null) {
                        try {
                            charset = mediaType.charset();
                        } catch (IllegalArgumentException ignored) {
                            charset = null;
                        }
                        if (charset == null) {
                            charset = StandardCharsets.UTF_8;
                            okhttp3.MediaType withCharset = null;
                            try {
                                withCharset = okhttp3.MediaType.get(mediaType + "; charset=utf-8");
                            } catch (IllegalArgumentException ignored) {
                            }
                            mediaType = withCharset;
                        }
                    }
                    requestBuilder.method("POST", okhttp3.RequestBody.create(mediaType, bodyArg.getBytes(charset)));
                    break;
                }
                case 1:
                    requestBuilder.method("GET", null);
                    break;
                default:
                    // Reached only for a method other than 0 or 1; the exception reaches
                    // executeAction's handler.
                    throw new IllegalStateException(AppUtils.longToString(-4538074557368L) + action.webhook.method);
            }
            // The headers string is split into lines, and each line is added through
            // HeaderLineConsumer. headers() replaces every header already on the builder.
            if (!StringUtils.isEmpty(action.webhook.headers)) {
                okhttp3.Headers.Builder headerLines = new okhttp3.Headers.Builder();
                Arrays.stream(action.webhook.headers.split(AppUtils.longToString(-4611089001400L)))
                        .forEach(new HeaderLineConsumer(3, headerLines));
                requestBuilder.headers(headerLines.build());
            }
            okhttp3.Request request = requestBuilder.build();
            RequestTask requestTask = new RequestTask(1, request);
            Single callable = Single.fromCallable(requestTask);
            Scheduler scheduler = Schedulers.io();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            Single subscribed = callable.subscribeOn(scheduler);
            Flowable flowable;
            // A fusable Single is converted with fuseToFlowable; otherwise toFlowable is used.
            // Either way the result is a single-item Flowable.
            if ((Object) subscribed instanceof io.reactivex.rxjava3.internal.fuseable.FuseToFlowable) {
                flowable = ((io.reactivex.rxjava3.internal.fuseable.FuseToFlowable) (Object) subscribed).fuseToFlowable();
            } else {
                flowable = subscribed.toFlowable();
            }
            // retry with an always-false predicate never resubscribes, so the first error passes
            // straight through to singleOrError.
            io.reactivex.rxjava3.functions.Predicate retryPredicate = io.reactivex.rxjava3.internal.functions.Functions.alwaysFalse();
            Flowable retried = flowable.retry(retryPredicate);
            Single single = retried.singleOrError();
            // The result is bound to EventSource's converter: ResponseConsumer gets the response,
            // and UiCallbacks(5) gets any error.
            autodispose2.AutoDisposeConverter scope = EventSource.converter();
            ((SingleSubscribeProxy) single.to(scope)).subscribe(new ResponseConsumer(), new UiCallbacks(5));
        }
    }

    /**
     * Wraps the content intent in an action labelled "open app" and hands it to
     * NotificationActionActivity with index -1. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from a service context.
     */
    public static void openNotificationApp(StatusBarNotification sbn, NotificationService receiver) {
        Notification.Action realContentAction = new Notification.Action.Builder(null, "open app", sbn.getNotification().contentIntent).build();
        Intent actionIntent = NotificationActionActivity.createActionIntent(receiver, -1, realContentAction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiver.startActivity(actionIntent);
    }

    /**
     * In privacy mode the notification is snoozed through SnoozeManager whether or not it is
     * clearable. Otherwise a clearable one goes to NotificationCanceller.cancelRestored. A
     * non-clearable one is snoozed only on API 26 and up, and only when includeOngoing is set; in
     * every other case nothing happens.
     */
    public static void clearNotification(StatusBarNotification sbn, NotificationService context, Rule.RuleAction action) {
        if (NotifySettings.isPrivacyModeEnabled()) {
            ((SingleSubscribeProxy) SnoozeManager.snooze(context, sbn.getKey())
                    .to(EventSource.converter()))
                    .subscribe(new SuccessCallbacks(5), new ErrorCallbacks(4));
        } else if (sbn.isClearable()) {
            NotificationCanceller.cancelRestored(sbn, context);
        } else if (SdkVersion.isAtLeast(Build.VERSION_CODES.O)) {
            // api >= 26
            if (action.includeOngoing) {
                ((SingleSubscribeProxy) SnoozeManager.snooze(context, sbn.getKey())
                        .to(EventSource.converter()))
                        .subscribe(new UiCallbacks(4), new CommonCallbacks(8));
            }
        }
    }

    /**
     * 稍后提醒：同一条通知（key + 发布时间）只处理一次，不进行 cancel
     *
     * @param notification sbn
     * @param context      service
     */
    public static void postOnce(StatusBarNotification notification, NotificationService context) {
        // Below API 23 the action does nothing and records nothing.
        if (SdkVersion.isBelow(Build.VERSION_CODES.M)) return;
        // The key and post time are joined with no separator. A repost under the same key with a
        // new post time forms a new entry and is handled again.
        String finalKey = notification.getKey() + notification.getPostTime();
        if (!shownKeys.contains(finalKey)) {
            shownKeys.add(finalKey);
            TaskScheduler.run(new ActionTask(2, notification, context));
        }
    }
}
