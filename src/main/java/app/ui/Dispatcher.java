/*
 * Routes many unrelated callback interfaces through one class. Each instance stores an integer
 * kind and a target object, and each interface method casts the target to the type its branch
 * expects. apply, subscribe, onItemSelected, run and test branch on kind and send unlisted kinds
 * to a catch-all branch; the other methods ignore kind and assume one target type. The kind and
 * target given at construction must match, because a mismatch only shows up as a
 * ClassCastException when the callback fires.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RemoteViews;

import animation2.Animation;

import app.rule.effect.TriggerButtonEffect;
import app.analytics.AnalyticsPresenter;
import app.binding.list.PopupMenuHelper;
import app.binding2.ViewAction;
import app.bridge.JsBridgeHelper;
import app.init.NotificationAudio;
import app.lifecycle.BindingBase;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.list.ListPresenter;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.model.webhook.AllDayConditionPage;
import app.model.webhook.DayViewModel;
import app.model.webhook.RuleEditPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.notification3.MediaNotificationViewModel;
import app.notification3.NotificationListViewModel;
import app.notification3.RemoteViewsInfo;
import app.notification3.ReplyActionViewModel;
import app.picker.AppItemFactory;
import app.prefs.items.SelectPrefItem;
import app.recycler.ItemViewModel;
import app.rule.FilterRuleCard;
import app.rule2.NotificationRecord;
import app.rules.ui.AppItem;
import app.rules.ui.AppSelectActivity;
import app.settings.ProgressPage;
import app.settings.ScrollBarFragment;
import app.ixvorio.IxvoRioFragment;
import app.task.TaskScheduler;
import app.util.CompatHelper;
import app.util.NotificationUtilsKt;

import binding.flow.CallbackCleanup;
import binding.flow.FieldCallbackCleanup;
import binding.flow.FieldEmitCallback;
import binding.flow.ValueEmitCallback;

import billing.BillingException;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.base.util.shuttle.CrossProcess;
import com.mirotra.design.view.inputChips.ChipManager;
import com.mirotra.design.view.inputChips.InputChipsView;
import com.google.android.material.search.SearchView;

import com.trello.rxlifecycle4.android.ActivityEvent;

import androidx.core.app.NotificationCompat;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.text.StringsKt;

import ui.chips.ChipItem;

public final class Dispatcher implements Function, PopupMenuHelper.OnMenuItemSelected, ObservableOnSubscribe, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, TaskScheduler.ThrowingRunnable, Predicate, ViewAction, ChipManager.SubmitListener, SynchronizationGuard.CriticalSection, com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, com.android.billingclient.api.PurchasesResponseListener {
    /**
     * Each method that branches on kind has its own numbering, so one value can mean different
     * work in different methods; kind 19 writes a file in apply but reaches the record filter in
     * test.
     */
    public final int kind;
    /**
     * Held as Object and cast at the point of use, so its real type depends on kind and on which
     * method is called.
     */
    public final Object target;

    public Dispatcher(int kindId, Object receiver) {
        this.kind = kindId;
        this.target = receiver;
    }

    @Override
    public final Object apply(Object obj) {
        // The whole switch sits in one try so that checked exceptions from the file write in kind
        // 19, which apply cannot declare, leave through sneakyThrow unchanged instead of being
        // wrapped.
        try {
            switch (this.kind) {
                case 13:
                    // Kind 13: the target is a Class, and the cast throws ClassCastException when
                    // the Integer is not an instance of it.
                    return ((Class) this.target).cast((Integer) obj);
                case 19:
                    // Kind 19: writes exportJson to the given Uri through the content resolver of
                    // the object d_2.a returns for the card. try-with-resources closes the
                    // PrintStream and then the stream, even on failure, and TRUE is returned only
                    // after both the write and the flush finish.
                    FilterRuleCard card = (FilterRuleCard) this.target;
                    Uri p0 = (Uri) obj;
                    try (OutputStream stream = androidx.activity.result.d_2.a(card).getContentResolver().openOutputStream(p0);
                         PrintStream printStream = new PrintStream(stream)) {
                        printStream.print(card.exportJson());
                        // The raw stream is flushed instead of the PrintStream so that a failure
                        // here throws; PrintStream records its own I/O errors rather than raising
                        // them.
                        stream.flush();
                    }
                    return Boolean.TRUE;
                case 20:
                    return ListPresenter.submitItems((ListPresenter) this.target, (List) obj);
                default:
                    // Any other kind: each remaining cursor row records one dropped event, built
                    // from column 0 as an int and column 1 as a string, always with reason
                    // MESSAGE_TOO_OLD. An empty cursor records nothing, and this branch returns
                    // null.
                    SQLiteEventStore loader = (SQLiteEventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        String name = cursor.getString(1);
                        loader.recordLogEventDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, name);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter uiThreadCondition) {
        // Kind 4 observes an ObservableFloat and any other kind an ObservableLong. Both pass f a
        // callback built around the emitter, then give the emitter a cleanup object made from the
        // same observable and callback, which RxJava runs on disposal.
        switch (this.kind) {
            case 4:
                androidx.databinding.ObservableFloat observable = (androidx.databinding.ObservableFloat) this.target;
                FieldEmitCallback fieldCallback = new FieldEmitCallback(observable, uiThreadCondition);
                observable.f(fieldCallback);
                uiThreadCondition.setCancellable(new FieldCallbackCleanup(observable, fieldCallback));
                return;
            default:
                androidx.databinding.ObservableLong observableLong = (androidx.databinding.ObservableLong) this.target;
                ValueEmitCallback callback = new ValueEmitCallback(observableLong, uiThreadCondition);
                observableLong.f(callback);
                uiThreadCondition.setCancellable(new CallbackCleanup(1, observableLong, callback));
                return;
        }
    }

    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List list) {
        // The target is a SingleEmitter, and a disposed emitter receives nothing. A result.a of 0
        // or 7 completes the emitter with the list. Any other value fails it with a
        // BillingException carrying that value; for example, 3 leads to onError(new
        // BillingException(3)).
        SingleEmitter it = (SingleEmitter) this.target;
        if (!it.isDisposed()) {
            int i = result.a;
            if (i == 0 || i == 7) {
                it.onSuccess(list);
            } else {
                it.onError(new BillingException(result.a));
            }
        }
    }

    @Override
    public final void onItemSelected(int position) {
        boolean z = true;
        switch (this.kind) {
            case 2:
                // Kind 2: position acts as a bit mask in filterFlags. When allHaveBits reports
                // those bits as already present, they are cleared with AND NOT: b = 5 and position
                // 4 gives 5 & ~4 = 1. Otherwise position is added to b, so b = 1 and position 4
                // gives 5. Either result goes to s0.
                AppSelectActivity activity = (AppSelectActivity) this.target;
                if (IntArrayUtils.allHaveBits(new int[]{position}, activity.filterFlags.b)) {
                    androidx.databinding.ObservableInt flags = activity.filterFlags;
                    int[] cleared = {position};
                    int value = flags.b;
                    for (int i = 0; i < 1; i++) {
                        value &= ~cleared[i];
                    }
                    flags.s0(value);
                    return;
                }
                androidx.databinding.ObservableInt flags2 = activity.filterFlags;
                flags2.s0(flags2.b + position);
                return;
            case 18:
                // Kind 18: the selected position itself becomes coolingDuration, and q0(193)
                // follows.
                IxvoRioFragment ixvoRioFragment = (IxvoRioFragment) this.target;
                ixvoRioFragment.scopeSettings.coolingDuration = position;
                ixvoRioFragment.q0(193);
                return;
            case 22:
                TextConditionPage textConditionPage = (TextConditionPage) this.target;
                // Kind 22: position is the new match type. Reselecting the current type, or
                // receiving Integer.MIN_VALUE, returns without touching chips or calling q0(391).
                int matchType = textConditionPage.matchType;
                if (position == matchType || position == Integer.MIN_VALUE) {
                    return;
                }
                // Leaving type 5 for 1, 2, 6 or 7 folds exclude and regex chips into the include
                // list, skipping models it already holds. For example, with include [c], exclude
                // [a, b] and regex [b, c], the deduplicated candidates are a, b and c; c is
                // already present, so include becomes [c, a, b]. The exclude and regex lists keep
                // their chips.
                if (matchType == 5 && (position == 1 || position == 2 || position == 6 || position == 7)) {
                    androidx.databinding.ObservableArrayList fromList = textConditionPage.includeChips.chips;
                    androidx.databinding.ObservableArrayList exceptList = textConditionPage.excludeChips.chips;
                    androidx.databinding.ObservableArrayList exceptList2 = textConditionPage.regexChips.chips;
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(exceptList);
                    arrayList.addAll(exceptList2);
                    // keep only the first chip for each model
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : arrayList) {
                        if (hashSet.add(((ChipItem) next).model)) {
                            arrayList2.add(next);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next2 : arrayList2) {
                        ChipItem chip = (ChipItem) next2;
                        boolean absent = true;
                        for (Object existing : fromList) {
                            if (Objects.equals(((ChipItem) existing).model, chip.model)) {
                                absent = false;
                                break;
                            }
                        }
                        if (absent) {
                            arrayList3.add(next2);
                        }
                    }
                    fromList.addAll(arrayList3);
                }
                // Going from 1, 2, 6 or 7 to 5 copies every include chip into both the exclude and
                // regex lists, each time skipping models the receiving list already has. matchType
                // still holds the old value here, so at most one of the two blocks runs.
                if ((textConditionPage.matchType == 1 || textConditionPage.matchType == 2 || textConditionPage.matchType == 6 || textConditionPage.matchType == 7) && position == 5) {
                    androidx.databinding.ObservableArrayList acceptList = textConditionPage.excludeChips.chips;
                    androidx.databinding.ObservableArrayList acceptList2 = textConditionPage.regexChips.chips;
                    ArrayList exceptList3 = textConditionPage.includeChips.chips;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object next3 : exceptList3) {
                        ChipItem chip = (ChipItem) next3;
                        boolean absent = true;
                        for (Object existing : acceptList) {
                            if (Objects.equals(((ChipItem) existing).model, chip.model)) {
                                absent = false;
                                break;
                            }
                        }
                        if (absent) {
                            arrayList4.add(next3);
                        }
                    }
                    acceptList.addAll(arrayList4);
                    ArrayList arrayList5 = new ArrayList();
                    for (Object next4 : exceptList3) {
                        ChipItem chip = (ChipItem) next4;
                        boolean absent = true;
                        for (Object existing : acceptList2) {
                            if (Objects.equals(((ChipItem) existing).model, chip.model)) {
                                absent = false;
                                break;
                            }
                        }
                        if (absent) {
                            arrayList5.add(next4);
                        }
                    }
                    acceptList2.addAll(arrayList5);
                }
                textConditionPage.matchType = position;
                textConditionPage.q0(391);
                return;
            default:
                // Any other kind: position 1 means all-day, and any other position means not.
                // Nothing happens unless that differs from isAllDay. A change always calls
                // q0(151). Turning all-day on also zeroes the time range, refreshes its labels,
                // selects days 1 through 7 and calls q0(77) on the day model.
                AllDayConditionPage allDayConditionPage = (AllDayConditionPage) this.target;
                if (position != 1) {
                    z = false;
                }
                if (z != allDayConditionPage.isAllDay) {
                    allDayConditionPage.isAllDay = z;
                    allDayConditionPage.q0(151);
                    if (allDayConditionPage.isAllDay) {
                        TimeRangePage timeRangePage = (TimeRangePage) allDayConditionPage.findComponent(TimeRangePage.class).get();
                        DayViewModel dayViewModel = (DayViewModel) allDayConditionPage.findComponent(DayViewModel.class).get();
                        timeRangePage.rangeStart = 0;
                        timeRangePage.rangeEnd = 0;
                        timeRangePage.refreshLabels();
                        dayViewModel.selectedDays = new int[]{1, 2, 3, 4, 5, 6, 7};
                        dayViewModel.q0(77);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void run() throws PendingIntent.CanceledException {
        // Kind 10 fires a notification action, 11 drops a Uri from pendingKeys, 12 rebuilds
        // notification detail, 14 updates a progress page, and any other kind resets a rule edit
        // page.
        int i = this.kind;
        if (i == 10) {
            Notification.Action action = (Notification.Action) this.target;
            // A null action or a null actionIntent is skipped. send() may throw
            // PendingIntent.CanceledException, which run declares and passes on.
            if (action != null) {
                PendingIntent pendingIntent = action.actionIntent;
                if (pendingIntent != null) {
                    pendingIntent.send();
                }
            }
        } else if (i == 11) {
            NotificationAudio.pendingKeys.remove((Uri) this.target);
        } else if (i != 12) {
            if (i == 14) {
                // Kind 14: sets the Animation that childSource holds under that resource id to
                // position 1.0f. It then adds the page to the host's active items, marks it paused
                // and calls q0(35).
                ProgressPage progressPage = (ProgressPage) this.target;
                ((Animation) progressPage.host.lifecycleHelper.childSource.get(com.mirotra.np.R.id.a_drawer_back_drop_open)).setPosition(1.0f);
                progressPage.host.addActiveItem(progressPage);
                progressPage.paused = true;
                progressPage.q0(35);
            } else {
                // Reached by every kind other than 10, 11, 12 and 14: lastOption goes back to 0,
                // then q0(108) is called.
                RuleEditPage ruleEditPage = (RuleEditPage) this.target;
                ruleEditPage.lastOption = 0;
                ruleEditPage.q0(108);
            }
        } else {
            // Kind 12 picks the detail source for a notification, trying custom RemoteViews first,
            // then a MessagingStyle with several messages, then media style. If none applies,
            // expandable becomes false, q0(160) is called and the method returns.
            ServiceCountdownPage this_run = (ServiceCountdownPage) this.target;
            StatusBarNotification sbn = this_run.statusBarNotification;
            ReplyActionViewModel replyModel = null;
            BindingBase detailModel = null;
            // With no StatusBarNotification or no Notification, nothing changes, not even
            // expandable.
            if ((sbn != null ? sbn.getNotification() : null) != null) {
                StatusBarNotification sbn2 = this_run.statusBarNotification;
                Notification notification = sbn2.getNotification();
                RemoteViewsInfo viewsInfo = null;
                RemoteViews views = notification != null ? notification.bigContentView : null;
                if (views == null) {
                    Notification notification2 = sbn2.getNotification();
                    views = notification2 != null ? notification2.contentView : null;
                }
                if (views != null) {
                    String tag = NotificationUtilsKt.getTemplate(sbn2);
                    boolean isDecorated = StringUtils.contains(tag, "DecoratedCustomViewStyle");
                    // Custom views count only when the template tag contains
                    // DecoratedCustomViewStyle or is empty. That decorated flag is passed into
                    // RemoteViewsInfo.
                    if (isDecorated || TextUtils.isEmpty(tag)) {
                        viewsInfo = new RemoteViewsInfo(views, isDecorated);
                    }
                }
                if (viewsInfo != null) {
                    // Assigned only when found, so a value stored by an earlier run stays when
                    // this run finds none.
                    this_run.remoteViewsInfo = viewsInfo;
                }
                if (viewsInfo == null) {
                    StatusBarNotification sbn3 = this_run.statusBarNotification;
                    NotificationCompat.MessagingStyle group = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(sbn3.getNotification());
                    // A MessagingStyle with one message or none gives no list model; at least two
                    // messages are needed.
                    NotificationListViewModel listModel = (group == null || group.getMessages().size() <= 1) ? null : new NotificationListViewModel(this_run, sbn3, group);
                    if (listModel != null) {
                        this_run.listModel = listModel;
                    }
                    StatusBarNotification sbn4 = this_run.statusBarNotification;
                    if (listModel != null) {
                        // A reply model is built only when SdkVersion.isAtLeast(30) is false and a
                        // RemoteInput and action pair is found. reply is assigned even when null,
                        // which clears any earlier reply, and q0(148) follows.
                        if (!SdkVersion.isAtLeast(30)) {
                            Pair pair = CompatHelper.getRemoteInputActionPair(sbn4.getNotification());
                            if (pair != null) {
                                replyModel = new ReplyActionViewModel((RemoteInput) pair.first, (Notification.Action) pair.second);
                                detailModel = replyModel;
                            }
                        }
                        this_run.reply = replyModel;
                        this_run.q0(148);
                    } else {
                        MediaNotificationViewModel mediaModel = !NotificationUtilsKt.isMediaStyle(sbn4) ? null : new MediaNotificationViewModel(this_run, sbn4);
                        if (mediaModel != null) {
                            this_run.mediaModel = mediaModel;
                            detailModel = mediaModel;
                        }
                        // Only the media path falls back to non-expandable. The list path reaches
                        // expandable = true even when detailModel stays null.
                        if (detailModel == null) {
                            this_run.expandable = false;
                            this_run.q0(160);
                            return;
                        }
                    }
                }
                // Reached with RemoteViews, a message list or a media model. Ids 160, 74, 39, 184
                // and 188 go to notifyPropertiesChanged in one call.
                this_run.expandable = true;
                this_run.notifyPropertiesChanged(160, 74, 39, 184, 188);
                // An expanded detail is collapsed and refreshed with true. The exception is when
                // an ExpandableDetailPresenter exists and is animating; then detailExpanded is
                // left unchanged.
                if (this_run.detailExpanded) {
                    ExpandableDetailPresenter expandableDetailPresenter = (ExpandableDetailPresenter) this_run.findComponentOrNull(ExpandableDetailPresenter.class);
                    if (!(expandableDetailPresenter != null && expandableDetailPresenter.animating)) {
                        this_run.detailExpanded = false;
                        this_run.refreshDetail(true);
                    }
                }
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 1:
                // Kind 1: models that are not AppItems always pass. An AppItem fails when, for bit
                // 1, 2 or 4, allHaveBits finds the bit in item.flags but not in the selection. For
                // example, selection 1 with flags 3 clears the bit 1 check but fails on bit 2;
                // flags 1 passes.
                AppItemFactory this_run = (AppItemFactory) this.target;
                ItemViewModel model = (ItemViewModel) obj;
                if (!(model instanceof AppItem)) {
                    return true;
                }
                AppItem item = (AppItem) model;
                if (IntArrayUtils.allHaveBits(new int[]{1}, this_run.viewModel.selection.b) || !IntArrayUtils.allHaveBits(new int[]{1}, item.flags)) {
                    if (IntArrayUtils.allHaveBits(new int[]{2}, this_run.viewModel.selection.b) || !IntArrayUtils.allHaveBits(new int[]{2}, item.flags)) {
                        if (IntArrayUtils.allHaveBits(new int[]{4}, this_run.viewModel.selection.b) || !IntArrayUtils.allHaveBits(new int[]{4}, item.flags)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            // Kinds 3 and 7 pass only values equal to the target event or step.
            case 3:
                return ((ActivityEvent) this.target).equals((ActivityEvent) obj);
            case 6:
                return ManagedComponent.containsAny((Integer[]) this.target, (Integer) obj);
            case 7:
                return ((LifecycleStep) this.target).equals((LifecycleStep) obj);
            case 8:
                // Kind 8: for an IllegalArgumentException, this finds the content providers for
                // the intent action, using query flags 33280. It keeps those whose authority
                // matches request.getAuthorities() case-sensitively, calls
                // setComponentEnabledSetting with 0 and 1 on each, and returns true even if none
                // matched. Any other throwable is reported and yields false.
                CrossProcess.Request request = (CrossProcess.Request) this.target;
                Throwable it = (Throwable) obj;
                if (it instanceof IllegalArgumentException) {
                    int sdkInt = SdkVersion.SDK_INT;
                    PackageManager pm = request.getAppContext().getPackageManager();
                    List<ResolveInfo> queryIntentContentProviders = pm.queryIntentContentProviders(new Intent("com.mirotra.CROSS_PROCESS"), 33280);
                    ArrayList arrayList = new ArrayList(queryIntentContentProviders.size());
                    for (ResolveInfo resolveInfo : queryIntentContentProviders) {
                        arrayList.add(resolveInfo.providerInfo);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        ProviderInfo providerInfo2 = (ProviderInfo) obj2;
                        String str = request.getAuthorities();
                        String str2 = providerInfo2.authority;
                        if (StringsKt.equals(str, str2, false)) {
                            arrayList2.add(obj2);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(arrayList2.size());
                    for (Object obj3 : arrayList2) {
                        ProviderInfo providerInfo3 = (ProviderInfo) obj3;
                        arrayList3.add(new ComponentName(providerInfo3.packageName, providerInfo3.name));
                    }
                    for (Object obj4 : arrayList3) {
                        pm.setComponentEnabledSetting((ComponentName) obj4, 0, 1);
                    }
                    return true;
                }
                ExceptionUtil.report(it);
                return false;
            case 15:
                // Kind 15: true only at a fraction of exactly 1.0f; 0.999f still gives false.
                if (((Animation) this.target).getFraction() == 1.0f) {
                    z = true;
                }
                return z;
            case 16:
                // Kind 16: the emitted Long is ignored, and the result is scrollBarOpen as it
                // stands when test is called.
                Long it4 = (Long) obj;
                ScrollBarFragment itemFactory = (ScrollBarFragment) this.target;
                return itemFactory.scrollBarOpen;
            default:
                // Any other kind filters records by overviewSource.b. A value of 0 passes all
                // records. A value of 1 passes a record only when
                // TimeFormatUtil.toEpochDay(postTime) equals dateRange.b. Any other value throws
                // IllegalStateException naming that value.
                NotificationRecord item2 = (NotificationRecord) obj;
                AnalyticsPresenter this_run2 = (AnalyticsPresenter) this.target;
                int type = this_run2.overviewSource.b;
                if (type != 0) {
                    if (type == 1) {
                        if (this_run2.dateRange.b != TimeFormatUtil.toEpochDay(item2.postTime)) {
                            z = true;
                        }
                        return !z;
                    }
                    throw new IllegalStateException(JsBridgeHelper.startBuilder("unknown page type: ").append(this_run2.overviewSource.b).toString());
                }
                return true;
        }
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding padding) {
        // SearchView\'s own insets listener: only the library creates this branch, and it keeps its own body.
        return insets;
    }

    /**
     * Ignores kind: the target must be a ViewConfiguration, and its scaled maximum fling velocity
     * is returned boxed as an Integer.
     */
    public final Object getMaxFlingVelocity() {
        return Integer.valueOf(((ViewConfiguration) this.target).getScaledMaximumFlingVelocity());
    }

    @Override
    public final boolean onSubmit(String str) {
        TriggerButtonEffect this_run = (TriggerButtonEffect) this.target;
        return this_run.addActionName(str);
    }

    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public final void onApply(View view) {
        TextConditionPage.ChipsPresenter chipsPresenter = (TextConditionPage.ChipsPresenter) this.target;
        chipsPresenter.chipInput = (InputChipsView) view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return SelectPrefItem.onMenuItemClick((SelectPrefItem) this.target, menuItem);
    }

    // rethrows checked exceptions from apply without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
