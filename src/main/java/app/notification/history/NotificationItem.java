/*
 * A recycler row for one recorded notification in the history list, built from a
 * NotificationRecord. The constructor derives the title texts and a two-hour time bucket and
 * starts a 30-second timer that refreshes the relative times. bindDetails fills in the app name,
 * rule hint and icons. onBind starts a DetailsLoader when the large icon is missing, compares the
 * row with its neighbours, and requests a spam score through the shared
 * MachineLearningTaskViewModel queue. Swipe callbacks move the row, drive its swipe animation and
 * notify the AppListPage and MuteStatusPanel components found from the host.
 */
package app.notification.history;

import app.lifecycle.ComponentHost;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.HapticFeedbackConstants;

import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.ClickAction;
import com.mirotra.base.util.MappingFunction;
import com.mirotra.base.util.SwitchPredicate;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import app.convert.RxBindingSource;
import app.holder.BaseActivity;
import app.rule2.Rule;
import app.rule2.NotificationRecord;
import app.filter.FilterFlatMapper;
import app.filter.FilterMapper;
import app.filter.FilterPredicate;
import app.filter.ThemeLoader;
import app.task.ErrorConsumer;
import app.functions.InstanceFilter;
import app.notification.history.ItemMapper;
import app.task.TaskConsumer;
import app.picker.ValueMapper;
import app.init.DetailsLoader;
import app.lifecycle.ClassCaster;
import app.lifecycle.ClassFilter;
import app.lifecycle.ComponentConsumer;
import app.lifecycle.ConditionPredicate;
import app.lifecycle.DestroyViewActionConsumer;
import app.lifecycle.LifecycleConsumer;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ViewActionConsumer;
import app.logging.LogConsumer;
import app.ml.MlModelManager;
import app.model.PackageUser;
import app.notification.MatchFunction;
import app.notification.NotifySettings;
import app.notification.RuleManager;
import app.notification.actions.ActionHints;
import app.notification.menu.ItemMenuListener;
import app.notification.ml.NotificationTextUtil;
import app.notify.source.BlockedPackages;
import app.picker.ActionConsumer;
import app.prefs.items.ClickDispatcher;
import app.prefs.items.ClickHandler;
import app.recycler.ItemViewModel;
import app.recycler.SwipeCallback;
import app.rules.ui.SwitchClickListener;
import app.rx.ErrorSink;
import app.settings.ActionLongClickListener;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NotificationFilterViewModel;
import app.settings.ScrollBarFragment;
import app.state.AppUtils;
import app.task.AnalyticsTracker;
import app.task.ErrorLogger;
import app.task.EventSource;
import app.task.TaskScheduler;
import app.theme.ColorPair;
import app.ui.binding.ActionClickListener;
import app.rules.ui.SwitchConsumer;
import app.ui.binding.TextPredicate;
import app.ui.binding2.NotificationHistoryBinding;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Maybe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

@SuppressWarnings("WeakerAccess")
public class NotificationItem extends ItemViewModel implements SwipeCallback.SwipeItem, Timed {

	public static final String TAG = "NotificationItem";
	/**
	 * Intent action of the platform screen that shows one app's notification settings.
	 */
	public static final String SETTINGS_ACTION;

	static {
		SdkVersion.isAbove(26);
		SETTINGS_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS";
	}

	public Drawable icon;
	public String iconText;
	public StatusBarNotification sbn;
	public boolean showScore;
	public CharSequence timeText;
	public CharSequence dismissText;
	/**
	 * Set by bindDetails: -1 when the app's effective UID is in BlockedPackages, otherwise the
	 * level NotifySettings stores for the record's key.
	 */
	public int filterLevel;
	public Drawable largeIcon;
	public float iconSize;
	/**
	 * Compared first in isSameItem, so toggling it makes the list treat the row as changed;
	 * setSwiping sets it when a swipe begins.
	 */
	public final androidx.databinding.ObservableBoolean selected = new androidx.databinding.ObservableBoolean(false);
	public String fallbackText = null, fallbackTitle = null;

	//用于滑动删除动画
	public float swipeOffset = 0;
	public boolean swipeActive = false, dismissing = false;

	public final ClickHandler prefsHandler = new ClickHandler(8, this);
	public final ItemMenuListener menuListener = new ItemMenuListener(this, 1);
	public final NotificationClickListener clickListener = new NotificationClickListener(this, 0);
	public final NotificationLongClickListener longClickListener = new NotificationLongClickListener(this);
	public final ActionConsumer actionConsumer = new ActionConsumer(2, this);
	public final ActionLongClickListener actionLongClick = new ActionLongClickListener(this, 1);
	public final ClickAction clickAction = new ClickAction(6, this);
	public SwitchClickListener switchClick = new SwitchClickListener(10, this);
	public ActionClickListener actionClick = new ActionClickListener(7, this);
	public NotificationClickListener detailClick = new NotificationClickListener(this, 1);
	public ClickDispatcher dispatcher = new ClickDispatcher(8, this);

	/** The restore hint is still to be shown; NotificationUpdateConsumer clears it once (property 337). */
	public boolean restoreHint = true;
	/**
	 * Source of every text, time, key and rule id the row shows; it is final, so a changed
	 * notification needs a new item.
	 */
	public final NotificationRecord record;
	/** A dismissed record whose live notification is still there can be restored (property 341). */
	public boolean restorable;
	/** The notification settings of the record's app can be opened (property 337). */
	public boolean intentAvailable;
	public String appTitle;
	/**
	 * The joined title; null when it was empty or when the constructor moved it into title.
	 */
	public String titleLine;
	/**
	 * Body text, never blank after construction.
	 */
	public CharSequence title;
	/**
	 * Starts as the default theme; updateIcon replaces it with colors taken from largeIcon.
	 */
	public ColorPair iconInfo;
	/**
	 * Local two-hour bucket number, not milliseconds: (postTime + raw time-zone offset) /
	 * 3,600,000 / 2. With postTime 7,200,000 and an offset of 28,800,000 this gives 36,000,000 /
	 * 3,600,000 = 10, then 5, so posts from 10:00 to 11:59 local share bucket 5. The raw offset
	 * leaves out daylight saving.
	 */
	public long timestamp;
	/**
	 * Null when the host has no MachineLearningTaskViewModel; refreshScore and the AI listener in
	 * onBind then do nothing.
	 */
	public MachineLearningTaskViewModel score;
	/** The spam score hint shown on the row (property 11); app.picker.ActionConsumer kind 10 sets it. */
	public String aiHint;

	/**
	 * The relative-time timer emits once at subscription through the merged just(0), then every 30
	 * seconds on the computation scheduler. Each tick calls updateTimes until the Destroy step,
	 * and errors go to ErrorLogger.
	 */
	public NotificationItem(ComponentHost finder, NotificationRecord nh) {
		super(finder);
		this.record = nh;
		appTitle = "";
		titleLine = joinTexts(nh.title);
		title = joinTexts(nh.text, nh.subText);
		iconInfo = ThemeLoader.defaultTheme(finder.getContext());

		// Fallback order for the body is: text and subText joined, else bigText, else the title
		// line, else the empty-content hint. When the title line is moved, titleLine becomes null
		// so it is not shown twice; a record with only the title "Hi" ends with title "Hi" and
		// titleLine null.
		if (StringUtils.isBlank(title)) {
			title = nh.bigText;
		}
		if (StringUtils.isBlank(title)) {
			if (StringUtils.isBlank(titleLine)) {
				title = finder.getContext().getText(R.string.nv_hint_empty);
			} else {
				title = titleLine;
				titleLine = null;
			}
		}

		// 按本地时间以两小时为一组
		timestamp = (nh.postTime + TimeZone.getDefault().getRawOffset()) / 3600000L / 2L;
		score = (MachineLearningTaskViewModel) findComponent(MachineLearningTaskViewModel.class).orElse(null);

		((ObservableSubscribeProxy) Observable.interval(30L, 30L, TimeUnit.SECONDS, Schedulers.computation())
				.mergeWith(Observable.just(0L))
				.to(bindUntil(LifecycleStep.Destroy)))
				.subscribe(tick -> updateTimes(), new ErrorLogger(21));
	}

	/**
	 * Resolves the record's filter rule ids through RuleManager and adds whichever found rule
	 * findAny yields to the filter view model. Returns false when there is no
	 * NotificationFilterViewModel, no ids, or no id that resolves, and true only after a rule was
	 * added.
	 */
	public static boolean tryApplyFilter(NotificationItem item) {
		final NotificationFilterViewModel vm = (NotificationFilterViewModel) item.findComponent(NotificationFilterViewModel.class).orElse(null);
		if (vm != null) {
			final Rule rule = (Rule) IntStream.of(item.record.filterRuleIds)
					.mapToObj(RuleManager.INSTANCE::findRule)
					.filter(Optional::isPresent)
					.map(Optional::get)
					.findAny().orElse(null);
			if (rule != null) {
				vm.addSelectedRule(rule);
				return true;
			}
		}
		return false;
	}

	/**
	 * Order matters here: largeIcon must be loaded before updateIcon, which derives iconInfo from
	 * it, and notifyChange comes last so the view sees every field at once.
	 */
	public static void bindDetails(NotificationItem item, Context context) {
		item.appTitle = AppUtils.getAppTitle(context, item.record);

		final PackageUser user = item.getIconSource();
		// The smallest LevelMapper value over the rules that resolve and pass SwitchPredicate,
		// FilterMapper and FilterFlatMapper. It is Integer.MIN_VALUE when none remain, and that
		// value still goes to ActionHints for both the hint text and the icon.
		final int type = IntStream.of(item.record.filterRuleIds)
				.mapToObj(RuleManager.INSTANCE::findRule)
				.filter(new SwitchPredicate(10))
				.map(new FilterMapper(15))
				.flatMap(new FilterFlatMapper(14))
				.mapToInt(new LevelMapper())
				.min().orElse(Integer.MIN_VALUE);
		item.iconText = String.valueOf(ActionHints.createActionHint(context, type));
		item.icon = ActionHints.getIcon(context, type);
		// Blocked apps get -1 without consulting the stored levels.
		item.filterLevel = BlockedPackages.isBlocked(item.record.getEffectiveAppUID()) ? -1 : NotifySettings.INSTANCE.filterLevels().getLevel(item.record.key);

		ThemeLoader.IconWithScale largeIcon = ThemeLoader.loadAppIcon(context, user);
		item.largeIcon = (Drawable) largeIcon.icon;
		item.iconSize = (Float) largeIcon.scale;

		item.updateIcon(context);

		item.notifyChange();
	}

	/**
	 * The AppListPage and MuteStatusPanel consumers run on every call, but the selection changes
	 * only when a swipe begins. KEYBOARD_RELEASE exists only from Android 8.1 (O_MR1), hence the
	 * version check.
	 */
	@Override
	public final void setSwiping(boolean swiping) {
		findComponent(AppListPage.class).ifPresent(new LifecycleConsumer(4));
		findComponent(MuteStatusPanel.class).ifPresent(new ViewActionConsumer(5));
		if (SdkVersion.isAtLeast(Build.VERSION_CODES.O_MR1)) {
			getBinding().e.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_RELEASE);
		}
		if (swiping) {
			findComponent(AppListPage.class).ifPresent(new SwitchConsumer(9, this));
			selected.s0(true);
		}
	}

	/**
	 * The title view stub when the binding is a RuleBaseBinding, and null before binding;
	 * PictureItem overrides this for its card layout.
	 */
	public androidx.databinding.ViewStubProxy getBinding2() {
		app.ui.binding2.RuleBaseBinding historyBinding = (app.ui.binding2.RuleBaseBinding) binding;
		return historyBinding != null ? historyBinding.titleView : null;
	}

	/**
	 * Looks for a score in three steps: the view model's score cache, then a queued task with the
	 * same key at the same priority, and only then a new task added to that priority's queue. The
	 * chosen Single runs after the EventSource for the score-calc id and feeds ActionConsumer kind
	 * 10 until Destroy.
	 */
	public final void refreshScore(boolean asyncLoad) {
		if (score == null) {
			return;
		}

		// Async requests sit 200 apart from sync ones and shift by the page's scroll state:
		// asyncLoad with scrollState 2 gives 102, and the sync case gives -98. Needs an
		// AppListPage component, since Optional.get throws when it is absent.
		final int priority = (asyncLoad ? 100 : -100) + ((AppListPage) findComponent(AppListPage.class).get()).scrollState;
		MachineLearningTaskViewModel vm = score;
		NotificationRecord record = this.record;
		BaseActivity context = vm.host;
		String text = NotificationTextUtil.buildNotificationText(context, record);
		// The key is the package name plus the built text, so identical texts from different apps
		// are scored separately, e.g. "pkg_Hello".
		String key = record.appUID.packageName + "_" + text;

		// 先查缓存，再查同优先级的排队任务，都没有才新建任务
		Float cached = vm.getScores().get(key);
		Single result;
		if (cached != null) {
			result = Single.just(cached);
		} else {
			result = null;
		}
		if (result == null) {
			List tasks = vm.getScoreQueue().get(priority);
			if (tasks == null) {
				tasks = EmptyList.INSTANCE;
			}
			MachineLearningTaskViewModel.ScoreTask found = null;
			Iterator iterator = tasks.iterator();
			while (iterator.hasNext()) {
				Object next = iterator.next();
				if (Objects.equals(key, ((MachineLearningTaskViewModel.ScoreTask) next).getKeyText())) {
					found = (MachineLearningTaskViewModel.ScoreTask) next;
					break;
				}
			}
			Single pending;
			// A matching task whose score flow is null counts as not found, so a second task is
			// queued.
			if (found != null && (pending = found.getScoreFlow()) != null) {
				result = pending;
			} else {
				String packageName = record.appUID.packageName;
				MachineLearningTaskViewModel.ScoreTask task = vm.new ScoreTask(text, packageName, key);
				// CollectionsKt.plus builds a new list, so the slot is replaced rather than the
				// existing list being changed. The doOnError hook applies only to newly created
				// tasks.
				vm.getScoreQueue().put(priority, CollectionsKt.plus(tasks, task));
				result = task.getScoreFlow().doOnError(new TaskConsumer(8, vm));
			}
		}

		((SingleSubscribeProxy) EventSource.create(R.id.func_ml_nh_score_calc, this).andThen(result).to(bindUntil(LifecycleStep.Destroy)))
				.subscribe(new ActionConsumer(10, this), new ErrorConsumer(24));
		TaskScheduler.run(new androidx.biometric.m_2(12, this));
	}

	/**
	 * Counterpart of setSwiping: it notifies the same two components through other consumers and
	 * uses KEYBOARD_PRESS, which also needs Android 8.1.
	 */
	@Override
	public final void onSwipeEnd() {
		findComponent(AppListPage.class).ifPresent(new DestroyViewActionConsumer(4));
		findComponent(MuteStatusPanel.class).ifPresent(new LifecycleConsumer(5));
		if (SdkVersion.isAtLeast(Build.VERSION_CODES.O_MR1)) {
			getBinding().e.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS);
		}
	}

	/**
	 * Expects another NotificationItem, and any other row type fails the cast. A difference in
	 * selection always counts as changed. Equal update timestamps count as the same unless they
	 * are -1, in which case title and title line decide.
	 */
	@Override
	public final boolean isSameItem(ItemViewModel another) {
		final NotificationItem anotherNotification = (NotificationItem) another;
		if (selected.b != anotherNotification.selected.b) {
			// selected state change.
			return false;
		}
		if (anotherNotification.record.updateTimestamp == record.updateTimestamp
				&& record.updateTimestamp != -1L) {
			return true;
		}
		return TextUtils.equals(anotherNotification.title, title)
				&& TextUtils.equals(anotherNotification.titleLine, titleLine);
	}

	/**
	 * Each bind resets the swipe offset without a rebind, starts a details load on the io
	 * scheduler while largeIcon is null, and sets showScore from the previous row. It then
	 * requests a score asynchronously, refreshes the times and, when a score model exists, listens
	 * to its loading flag and to model-ready events.
	 */
	@Override
	public final void onBind(ViewDataBinding binding, int payloadSize, boolean fullBind) {
		setSwipeOffset(0.0F, false);

		// largeIcon stays null until details arrive, so each bind before then subscribes again,
		// scoped by EventSource to the rv id and this item.
		if (largeIcon == null) {
			Context context = binding.e.getContext();
			((MaybeSubscribeProxy) Maybe.just(0)
					.observeOn(Schedulers.io())
					.to(EventSource.scopeOf(R.id.rv, this, true)))
					.subscribe(new DetailsLoader(2, this, context), new ErrorSink(14));
		}

		// 与上条消息比对
		Optional prevUser = getPrevItem()
				.filter(new InstanceFilter(8, NotificationItem.class))
				.map(new ItemCast(NotificationItem.class, 0))
				.map(prev -> ((NotificationItem) prev).getIconSource());
		PackageUser user = record.getEffectiveAppUID();
		Optional sameApp = prevUser.map(new UserMatcher(0, user));
		Boolean no = Boolean.FALSE;
		// true unless the previous row is a NotificationItem whose app UserMatcher reports as the
		// same; the first row has no previous item and always gets true.
		showScore = !(Boolean) sameApp.orElse(no);

		// 与下条消息比对
		if (!getNextItem().filter(new ConditionPredicate(7, MoreItem.class)).isPresent()) {
			Optional nextUser = getNextItem()
					.filter(new ClassFilter(NotificationItem.class, 1))
					.map(NotificationItem.class::cast)
					.map(next -> ((NotificationItem) next).getIconSource());
			PackageUser currentUser = record.getEffectiveAppUID();
			((Boolean) nextUser.map(new MatchFunction(2, currentUser)).orElse(no)).booleanValue();
		}

		// 尝试给分
		refreshScore(true);

		updateTimes();

		// 尝试初始化AI
		MachineLearningTaskViewModel vm = score;
		if (vm != null) {
			Observable loading = RxBindingSource.observe(vm.getLoading());
			androidx.transition.o loadingFilter = new androidx.transition.o(18);
			Observable loadingEvents = loading.filter(loadingFilter);
			Observable readyEvents = AnalyticsTracker.getInstance().observe(MlModelManager.ReadyEvent.class);
			androidx.biometric.h_2 readyFilter = new androidx.biometric.h_2(14, this);
			((ObservableSubscribeProxy) Observable.merge(loadingEvents, readyEvents.filter(readyFilter))
					.compose(EventSource.disposeOn(R.id.func_ml_nh_ai_listen, this))
					.to(bindUntil(LifecycleStep.Destroy)))
					.subscribe(new app.picker.ActionConsumer2(15, this), new LogConsumer(17));
		}
	}

	/**
	 * Drops entries failing TextPredicate, maps the rest through MappingFunction, drops empty
	 * results and removes duplicates while keeping first-seen order. It then joins with line
	 * breaks and trims. Returns null instead of an empty string, including when called with no
	 * arguments.
	 */
	public static String joinTexts(String... strings) {
		final String result = ((String) Stream.of(strings)
				.filter(new TextPredicate(6))
				.map(new MappingFunction(16))
				.filter(text -> !((String) text).isEmpty())
				.distinct()
				.collect(Collectors.joining("\n"))).trim();
		return TextUtils.isEmpty(result) ? null : result;
	}

	/**
	 * PictureItem extends this to load its picture; bindDetails calls it after largeIcon is set.
	 */
	public void updateIcon(Context context) {
		iconInfo = ThemeLoader.themeFromDrawable(context, largeIcon);
	}

	/**
	 * Stores the offset and notifies property 360 on every call. The swipe animation only runs
	 * once the AnimationHelper has points, with fraction |offset / points[0]|, so -150 against 300
	 * gives 0.5. The rebind requested by refresh is also skipped while there are no points.
	 */
	public final void setSwipeOffset(float offset, boolean refresh) {
		this.swipeOffset = offset;
		notifyPropertyChanged(360);
		AnimationHelper helper = androidx.activity.result.d_2.b(this);
		if (helper.points == null) {
			return;
		}
		((Animation) helper.childSource.get(R.id.a_rv_item_swipe))
				.withId(getItemType())
				.setFraction(Math.abs(offset / helper.points[0]));
		if (refresh) {
			getBinding().u0();
		}
	}

	/** A click on the open action panel's background closes the panel (no key is shown any more). */
	public final void onClicked() {
		findComponent(MuteStatusPanel.class).ifPresent(panel -> panel.observer.set(null));
	}

	/** Puts a half-swiped row back in place (before the detail page opens). */
	public final void dismissSwipe() {
		setSwipeOffset(0.0F, true);
	}

	/** The restore attempt is over, whatever its result: the restore action is no longer offered. */
	public final void finishRestore() {
		restorable = false;
		notifyPropertyChanged(341);
	}

	public final void updateMuteStatus() {
		findComponent(MuteStatusPanel.class).ifPresent(new ComponentConsumer(7));
	}

	/**
	 * The item's long click: loads its live notification when it is missing and opens the item's
	 * action panel. The body is app.rule.LongClickHandler's (kind 1); true when consumed.
	 */
	public static boolean handleLongClick(NotificationItem item) {
		return new app.rule.LongClickHandler(item, 1).onLongClick(null);
	}

	public final NotificationRecord getRecord() {
		return record;
	}

	/**
	 * Returns 0, meaning no swiping, when the MuteStatusPanel predicate matches this row.
	 * Otherwise it returns ItemTouchHelper flags: 16 is START only and 48 is START and END, chosen
	 * by the ScrollBarFragment mapping, which counts as false when that fragment is absent.
	 */
	@Override
	public final int getSwipeState() {
		if (findComponent(MuteStatusPanel.class).filter(new ConditionPredicate(8, this)).isPresent()) {
			return 0;
		}
		// 16 / 48 为 ItemTouchHelper 的滑动方向标记
		return ((Boolean) findComponent(ScrollBarFragment.class).map(new MappingFunction(15)).orElse(Boolean.FALSE)).booleanValue()
				? 16 : 48;
	}

	/**
	 * Used by onBind to compare neighbouring rows and by bindDetails to load the app icon.
	 */
	public final PackageUser getIconSource() {
		return record.getEffectiveAppUID();
	}

	/**
	 * Runs from the constructor's timer, on every bind and every 30 seconds. dismissText is empty
	 * for dismissReason 9999, the "showing" string while dismissTime is -1, and the relative
	 * dismiss time otherwise.
	 */
	public final void updateTimes() {
		timeText = DateUtils.getRelativeTimeSpanString(this.record.postTime);
		notifyPropertyChanged(300);
		NotificationRecord record = this.record;
		CharSequence text;
		if (record.dismissReason == 9999) {
			text = "";
		} else {
			long dismissTime = record.dismissTime;
			text = dismissTime == -1L ? androidx.activity.result.d_2.a(this).getString(R.string.status_showing)
					: DateUtils.getRelativeTimeSpanString(dismissTime);
		}
		dismissText = text;
		notifyPropertyChanged(95);
	}

	////////////// 滑动方面的 handler ////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public final void onSwipeStart() {
	}

	/**
	 * Returns the two-hour bucket number from the constructor, not milliseconds.
	 */
	@Override
	public final long timestampMillis() {
		return timestamp;
	}

	@Override
	public final boolean isSwipeable() {
		return true;
	}

	/**
	 * Hash of the key with the post time appended as text: key "a" with postTime 12 hashes the
	 * string "a12".
	 */
	@Override
	public final int getItemType() {
		return (record.key + record.postTime).hashCode();
	}

	@Override
	public final void onSwipeProgress(float offset) {
		setSwipeOffset(offset, true);
	}

	@Override
	public final int layoutId() {
		return 395;
	}

	@Override
	public int getItemId() {
		return R.layout.rv_notification_history;
	}
}
