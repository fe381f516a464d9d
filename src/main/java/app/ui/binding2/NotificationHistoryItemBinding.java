/*
 * Binds one notification-history list item to its variables and pushes the results to two
 * container views, two included child bindings and an optional view-stub binding. setVariable
 * stores each variable and registers it in a numbered slot, and change callbacks routed through G0
 * set bits in dirtyFlags. executeBindings takes a snapshot of those bits and recomputes only the
 * values whose bit masks overlap it. It derives colors, elevation, translation, selection and
 * visibility from the item, the animation helper and the panel variables. invalidateAll sets a
 * single full-bind bit that every mask contains, and the constructor calls it so the first pass
 * applies everything.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.ViewBindings;
import app.convert.StringObservable;
import app.model.PackageUser;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.notification.history.NotificationItem;
import app.prefs.items.ClickHandler;
import app.rule.LongClickHandler;
import app.rule2.NotificationRecord;
import app.settings.AppListPage;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.ui.settings.ElroTroFragment;
import app.theme.ColorPair;

public final class NotificationHistoryItemBinding extends RuleBaseBinding {
	
	/** 描述这个布局的更多信息: 包含的子布局有啥信息. */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps the expanded_card_vs view id to binding index 3, so mapBindings puts that ViewStub at
	 * bindings[3] for the constructor to wrap in a ViewStubProxy.
	 */
	public static final SparseIntArray viewIdsByIndex;
	static {
		// Six entries match the count given to mapBindings. Index 1 hosts the icon include, whose
		// binding lands at index 4, and index 2 hosts the card-content include, whose binding
		// lands at index 5.
		includedLayouts = new ViewDataBinding.IncludedLayouts(6);
		includedLayouts.setIncludes(1, new String[] {"rv_include_notification_history_icon"}, new int[] {4}, new int[] {R.layout.rv_include_notification_history_icon});
		includedLayouts.setIncludes(2, new String[] {"include_rv_notification_history_card_content"}, new int[] {5}, new int[] {R.layout.include_rv_notification_history_card_content});
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.expanded_card_vs, 3);
	}

	/**
	 * Bits 0 to 15 mark the sixteen registration slots. Bits 16 to 21 mark single property
	 * changes, and bit 22 (0x400000) requests a full bind. Bits 23 to 28 are set only inside
	 * executeBindings, to record which branch of pastTop, selected and swiping was taken. Every
	 * read and write happens under the instance lock.
	 */
	public long dirtyFlags = -1L;
	
	/**
	 * Binding of the included icon layout, taken from bindings[4]; executeBindings pushes its view
	 * model, item and checked state.
	 */
	public final ImageToggleBinding iconBinding;
	
	/**
	 * Binding of the included card-content layout from bindings[5]; it receives the three blended
	 * tints and most of this binding's variables.
	 */
	public final AbstractRuleDetailBinding cardContentBinding;
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Replaces the flags instead of OR-ing into them, leaving only the full-bind bit.
				// Every mask tested in executeBindings contains 0x400000, so the next pass
				// recomputes and reapplies every value.
				dirtyFlags = 4194304L;
		}
		// Children are invalidated as well, because executeBindings only flushes their pending
		// work and never forces it.
		iconBinding.invalidateAll();
		cardContentBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in either included binding also counts, since both are executed at the end
		// of executeBindings.
		if (iconBinding.hasPendingBindings()) {
			return true;
		}
		if (cardContentBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Routes a change callback by registration slot. The slot numbers match the first argument
	 * given to updateRegistration and M0 in setVariable and executeBindings, and each cast follows
	 * the type registered in that slot. Returns true only when a dirty bit was set, so unknown
	 * slots or fields trigger no rebind.
	 */
	@Override
	public final boolean G0(final int localFieldId, final int fieldId, final Object object)  {
		switch(localFieldId) {
			case 0 :
				return onChangeConditionLabel((ScrollBarFragment) object, fieldId);
			case 1 :
				return onChangeTimeRange((NotificationItem) object, fieldId);
			case 2 :
				return onChangeRuleItem((NavigationScreen) object, fieldId);
			case 3 :
				return onChangeInsets((InsetsSnapshot) object, fieldId);
			case 4 :
				return onChangeScopeLabel((StringObservable) object, fieldId);
			case 5 :
				return onChangeAnimations((LazyBindingCache) object, fieldId);
			case 6 :
				return onChangePageMapper((LazyBindingCache) object, fieldId);
			case 7 :
				return onChangeWeekState((ElroTroFragment) object, fieldId);
			case 8 :
				return onChangeViewHeight((ObservableInt) object, fieldId);
			case 9 :
				return onChangeTabChip((AnimationHelper) object, fieldId);
			case 10 :
				return onChangeEndChip((AppListPage) object, fieldId);
			case 11 :
				return onChangeViewWidth((ObservableInt) object, fieldId);
			case 12 :
				return onChangeRootTranslation((ObservableFloat) object, fieldId);
			case 13 :
				return onChangeDayCondition((SearchViewModel) object, fieldId);
			case 14 :
				return onChangeRuleScope((MachineLearningTaskViewModel) object, fieldId);
			case 15 :
				return onChangeScopeBatteryView((MuteStatusPanel) object, fieldId);
			default :
				return false;
		}
	}
	
	private boolean onChangeConditionLabel(final ScrollBarFragment object, final int fieldId)
		{
			// Field 0 means the whole object changed and sets its slot bit 0x1. Field 159 sets
			// only 0x10000, which appears in masks 0x410001 and 0x611209, so just the scroll-bar
			// state and the lower container's visibility are redone.
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x1L;
					}
					return true;
				case 159:
					synchronized(this) {
							dirtyFlags |= 0x10000L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeTimeRange(final NotificationItem object, final int fieldId)
		{
			// Each listed property has its own bit so only dependent outputs refresh. 209
			// (0x20000) reaches only the click mask 0x420002 and 210 only the long-click mask
			// 0x440002. 65 reaches the color masks, and 360 reaches the card translation mask
			// 0x500242.
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x2L;
					}
					return true;
				case 209:
					synchronized(this) {
							dirtyFlags |= 0x20000L;
					}
					return true;
				case 210:
					synchronized(this) {
							dirtyFlags |= 0x40000L;
					}
					return true;
				case 65:
					synchronized(this) {
							dirtyFlags |= 0x80000L;
					}
					return true;
				case 360:
					synchronized(this) {
							dirtyFlags |= 0x100000L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeRuleItem(final NavigationScreen object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x4L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeInsets(final InsetsSnapshot object, final int fieldId)
		{
			// Field 389 sets 0x200000, which appears only in the hide masks, so the pastTop
			// comparison and the lower container's visibility are recomputed.
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x8L;
					}
					return true;
				case 389:
					synchronized(this) {
							dirtyFlags |= 0x200000L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeScopeLabel(final StringObservable object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x10L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeAnimations(final LazyBindingCache object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x20L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangePageMapper(final LazyBindingCache object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x40L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeWeekState(final ElroTroFragment object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x80L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeViewHeight(final ObservableInt object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x100L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeTabChip(final AnimationHelper object, final int fieldId)
		{
			// Field changes here are forwarded to the bits of values read from this object. 149
			// reuses the insets bit 0x8, 21 the animations bit 0x20, and 351 the page-mapper bit
			// 0x40. executeBindings then re-reads tabChip.insets, tabChip.childSource or
			// tabChip.pageMapper accordingly.
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x200L;
					}
					return true;
				case 149:
					synchronized(this) {
							dirtyFlags |= 0x8L;
					}
					return true;
				case 21:
					synchronized(this) {
							dirtyFlags |= 0x20L;
					}
					return true;
				case 351:
					synchronized(this) {
							dirtyFlags |= 0x40L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeEndChip(final AppListPage object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x400L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeViewWidth(final ObservableInt object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x800L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeRootTranslation(final ObservableFloat object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x1000L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeDayCondition(final SearchViewModel object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x2000L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeRuleScope(final MachineLearningTaskViewModel object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x4000L;
					}
					return true;
				}
			return false;
		}
	
	private boolean onChangeScopeBatteryView(final MuteStatusPanel object, final int fieldId)
		{
			switch(fieldId) {
				case 0:
					synchronized(this) {
							dirtyFlags |= 0x8000L;
					}
					return true;
				}
			return false;
		}
	
	/**
	 * Works in stages: reads from timeRange, then values derived from tabChip and its animations,
	 * then selection from the panel's label. The branches taken for pastTop, swiping and selected
	 * are recorded as extra bits that later steps test. Finally it applies results to the views
	 * and flushes the child bindings.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
		// and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Variables are copied to locals once, so the whole pass uses one consistent set even if
		// setVariable runs meanwhile.
		final ScrollBarFragment conditionLabel = this.conditionLabel;
		final NotificationItem timeRange = this.timeRange;
		final NavigationScreen ruleItem = this.ruleItem;
		final ElroTroFragment weekState = this.weekState;
		final AnimationHelper tabChip = this.tabChip;
		final AppListPage endChip = this.endChip;
		final SearchViewModel dayCondition = this.dayCondition;
		final MachineLearningTaskViewModel ruleScope = this.ruleScope;
		final MuteStatusPanel scopeBatteryView = this.scopeBatteryView;
		boolean scrollBarOpen = false;
		// 0x410001 covers a new conditionLabel, its field 159, and a full bind.
		if ((dirtyFlags & 0x410001L) != 0L && conditionLabel != null) {
			scrollBarOpen = conditionLabel.scrollBarOpen;
		}
		PackageUser iconSource = null;
		float swipeOffset = 0.0F;
		int backgroundColor = 0;
		int foregroundColor = 0;
		int secondaryColor = 0;
		int mutedBackgroundColor = 0;
		int mutedForegroundColor = 0;
		int mutedSecondaryColor = 0;
		View.OnLongClickListener longClickHandler = null;
		String recordKey = null;
		int itemType = 0;
		View.OnClickListener clickHandler = null;
		
		// 0x5e8272 is the union of the five masks tested inside, so the timeRange reads are
		// skipped when none of them is dirty.
		if ((dirtyFlags & 0x5e8272L) != 0L) {
			if ((dirtyFlags & 0x500242L) != 0L && timeRange != null) {
				iconSource = timeRange.getIconSource();
				swipeOffset = timeRange.swipeOffset;
			}
			if ((dirtyFlags & 0x480222L) != 0L) {
				ColorPair iconInfo = null;
				if (timeRange != null) {
					iconInfo = timeRange.iconInfo;
				}
				// With no timeRange or no iconInfo all six colors stay 0, and the later blends mix
				// zeros.
				if (iconInfo != null) {
					foregroundColor = iconInfo.primaryTextColor;
					secondaryColor = iconInfo.secondaryTextColor;
					mutedBackgroundColor = iconInfo.clampedColor;
					backgroundColor = iconInfo.surfaceColor;
					mutedForegroundColor = iconInfo.accentColor;
					mutedSecondaryColor = iconInfo.fadedColor;
				}
			}
			if ((dirtyFlags & 0x440002L) != 0L && timeRange != null) {
				longClickHandler = timeRange.longClickListener;
			}
			if ((dirtyFlags & 0x408232L) != 0L) {
				NotificationRecord record = null;
				if (timeRange != null) {
					record = timeRange.record;
					// itemType is read together with the record and later selects the swipe
					// animation for this item.
					itemType = timeRange.getItemType();
				}
				if (record != null) {
					recordKey = record.key;
				}
			}
			if ((dirtyFlags & 0x420002L) != 0L && timeRange != null) {
				clickHandler = timeRange.clickListener;
			}
		}
		
		boolean pastTop = false;
		int backgroundTint = 0;
		int foregroundTint = 0;
		int secondaryTint = 0;
		float baseElevation = 0.0F;
		boolean swiping = false;
		float iconTranslationX = 0.0F;
		float cardTranslationX = 0.0F;
		float viewHeight = 0.0F;
		float viewWidth = 0.0F;
		// 0x799b7b is the union of the masks in this block; every value here depends on tabChip or
		// on observables fetched through it.
		if ((dirtyFlags & 0x799b7bL) != 0L) {
			// Example: insets.top 24 and a root translation value of 30 make pastTop true and set
			// 0x1000000, while a value of 10 sets 0x800000. With no tabChip both sides are 0, and
			// 0 >= 0 makes pastTop true.
			long insetsFlags = dirtyFlags & 0x611209L;
			if (insetsFlags != 0L) {
				InsetsSnapshot insets = null;
				ObservableFloat rootTranslation = null;
				if (tabChip != null) {
					insets = tabChip.insets;
					rootTranslation = AnimationHelper.drawObserver(this.rootLayout);
				}
				// Slots 3 and 12 are re-pointed at the current insets and root-translation
				// observables, so their later changes arrive through onChangeInsets and
				// onChangeRootTranslation.
				updateRegistration(3, insets);
				updateRegistration(12, rootTranslation);
				float top = insets != null ? insets.top : 0.0F;
				pastTop = (rootTranslation != null ? rootTranslation.b : 0.0F) >= top;
				if (insetsFlags != 0L) {
					if (pastTop) {
						dirtyFlags |= 0x1000000L;
					} else {
						dirtyFlags |= 0x800000L;
					}
				}
			}
			Interpolation scrollOpenAnimation = null;
			if ((dirtyFlags & 0x488232L) != 0L) {
				LazyBindingCache animations = null;
				if (tabChip != null) {
					animations = tabChip.childSource;
				}
				M0(5, animations);
				Interpolation muteAnimation = null;
				if (animations != null) {
					muteAnimation = (Animation) animations.get(R.id.a_mute);
				}
				if ((dirtyFlags & 0x480222L) != 0L && muteAnimation != null) {
					// Each tint blends the normal color with its muted counterpart through the
					// mute animation. If that animation is missing, all three tints stay 0.
					secondaryTint = muteAnimation.blendArgb(secondaryColor, mutedSecondaryColor);
					backgroundTint = muteAnimation.blendArgb(backgroundColor, mutedBackgroundColor);
					foregroundTint = muteAnimation.blendArgb(foregroundColor, mutedForegroundColor);
				}
				long elevationFlags = dirtyFlags & 0x408232L;
				if (elevationFlags != 0L) {
					// With E the normal card elevation, the offset is blendIntFloat(0, -E) and
					// baseElevation is E plus that offset. With no mute animation the offset is 0
					// and baseElevation is exactly E.
					float elevationOffset = muteAnimation != null
							? muteAnimation.blendIntFloat(0, -this.conditionContainer.getResources().getDimension(R.dimen.card_elevation_normal)) : 0.0F;
					baseElevation = this.conditionContainer.getResources().getDimension(R.dimen.card_elevation_normal) + elevationOffset;
				}
				if ((dirtyFlags & 0x400220L) != 0L && animations != null) {
					scrollOpenAnimation = (Animation) animations.get(R.id.a_tl_scroll_open);
				}
				if (elevationFlags != 0L) {
					Animation swipeAnimation = null;
					if (animations != null) {
						swipeAnimation = (Animation) animations.get(R.id.a_rv_item_swipe);
					}
					Animation itemSwipe = null;
					if (swipeAnimation != null) {
						// The swipe animation is narrowed by the item type, and any nonzero
						// progress counts as swiping. The result is stored as 0x10000000 or
						// 0x8000000 so the raised elevation is computed later only when needed.
						itemSwipe = swipeAnimation.withId(itemType);
					}
					swiping = (itemSwipe != null ? itemSwipe.getProgress() : 0.0F) != 0.0F;
					if (elevationFlags != 0L) {
						dirtyFlags |= swiping ? 0x10000000L : 0x8000000L;
					}
				}
			}
			if ((dirtyFlags & 0x400220L) != 0L) {
				float tabOffset = 0.0F;
				if (tabChip != null) {
					// The icon shift is the horizontal margin plus 38 dp. It is applied only
					// through the scroll-open animation, so iconTranslationX stays 0 when that
					// animation is absent.
					tabOffset = tabChip.dpToPx(38.0F);
				}
				float iconShift = lowerContainer.getResources().getDimension(R.dimen.activity_horizontal_margin) + tabOffset;
				if (scrollOpenAnimation != null) {
					iconTranslationX = scrollOpenAnimation.blendIntFloat(0, iconShift);
				}
			}
			if ((dirtyFlags & 0x500242L) != 0L) {
				LazyBindingCache pageMapper = null;
				float touchShift = 0.0F;
				if (tabChip != null) {
					pageMapper = tabChip.pageMapper;
					touchShift = tabChip.dpToPx(4.0F);
				}
				M0(6, pageMapper);
				ScaleAnimator iconTouch = null;
				if (pageMapper != null) {
					iconTouch = (ScaleAnimator) pageMapper.get(R.id.s_icon_touch);
				}
				ScaleAnimator iconTouchForSource = null;
				if (iconTouch != null) {
					iconTouchForSource = iconTouch.bindingFor(iconSource);
				}
				// The card offset is the item's own swipeOffset plus a touch nudge of lerp(0, 4
				// dp) from the icon-touch animator bound to the icon source. Example: swipeOffset
				// 120 and a lerp result of 6 give 126.
				cardTranslationX = swipeOffset + (iconTouchForSource != null ? iconTouchForSource.lerp(0, touchShift) : 0.0F);
			}
			if ((dirtyFlags & 0x400300L) != 0L) {
				ObservableInt heightObservable = null;
				if (tabChip != null) {
					heightObservable = AnimationHelper.heightObserver(this.conditionContainer);
				}
				// Slot 8 follows the container's current height observable so size changes come
				// back through onChangeViewHeight. With no tabChip, viewHeight is 0.
				updateRegistration(8, heightObservable);
				viewHeight = heightObservable != null ? heightObservable.b : 0;
			}
			if ((dirtyFlags & 0x400a00L) != 0L) {
				ObservableInt widthObservable = null;
				if (tabChip != null) {
					widthObservable = AnimationHelper.widthObserver(this.conditionContainer);
				}
				updateRegistration(11, widthObservable);
				viewWidth = widthObservable != null ? widthObservable.b : 0;
			}
		}
		
		// 0x408232 covers a new panel, its label, the record inputs and a full bind; the outcome
		// is stored as 0x4000000 or 0x2000000.
		long labelFlags = dirtyFlags & 0x408232L;
		boolean selected = false;
		if (labelFlags != 0L) {
			ObservableField scopeLabel = null;
			if (scopeBatteryView != null) {
				scopeLabel = scopeBatteryView.observer;
			}
			// Slot 4 follows the panel's current label observable. TextUtils.equals treats two
			// nulls as equal, so with no panel and no record key the item counts as selected.
			updateRegistration(4, scopeLabel);
			// the item is selected when the scope label holds this record's key
			selected = TextUtils.equals(scopeLabel != null ? (String) scopeLabel.b : null, recordKey);
			if (labelFlags != 0L) {
				dirtyFlags |= selected ? 0x4000000L : 0x2000000L;
			}
		}
		// Bit 0x800000 is present only when pastTop was false in this pass. That is the one case
		// where scrollBarOpen decides visibility, so it is read here even when its own bits are
		// clean.
		if ((dirtyFlags & 0x800000L) != 0L && conditionLabel != null) {
			scrollBarOpen = conditionLabel.scrollBarOpen;
		}
		float raisedElevation = 0.0F;
		// The 2 dp raise is computed only when swiping or selected was recorded, since
		// translationZ adds it only in those cases.
		if ((dirtyFlags & 0x14000000L) != 0L && tabChip != null) {
			raisedElevation = tabChip.dpToPx(2.0F);
		}
		long hideFlags = dirtyFlags & 0x611209L;
		// The lower container hides when the view is past the top inset or the scroll bar is open.
		// Outside the hide mask the value is false, and visibility is not applied then anyway.
		boolean shouldHide = hideFlags != 0L ? (pastTop || scrollBarOpen) : false;
		// The raise is added once for swiping and once for selection. Example: baseElevation 4 and
		// raise 3 give 10 when both hold, 7 when one holds, and 4 when neither does.
		long elevationFlags = dirtyFlags & 0x408232L;
		float translationZ = elevationFlags != 0L
				? baseElevation + (swiping ? raisedElevation : 0.0F) + (selected ? raisedElevation : 0.0F) : 0.0F;
		
		// Each setter below runs only when a mask containing its inputs is dirty, so unchanged
		// view properties are not set again.
		if ((dirtyFlags & 0x420002L) != 0L) {
			this.conditionContainer.setOnClickListener(clickHandler);
		}
		if ((dirtyFlags & 0x440002L) != 0L) {
			this.conditionContainer.setOnLongClickListener(longClickHandler);
		}
		if ((dirtyFlags & 0x480222L) != 0L) {
			if (ViewDataBinding.l >= 21) {
				this.conditionContainer.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
			}
			// The same three blended tints go to the card-content binding, in background,
			// foreground, secondary order.
			this.cardContentBinding.setIndex(backgroundTint);
			this.cardContentBinding.setMode(foregroundTint);
			this.cardContentBinding.setLevel(secondaryTint);
		}
		if ((dirtyFlags & 0x480002L) != 0L) {
			// Takes the unblended background color. Its mask omits the animation and tabChip bits,
			// so mute progress alone does not reapply it.
			ViewBindings.applyLayoutCompat(backgroundColor, this.conditionContainer);
		}
		if (elevationFlags != 0L && ViewDataBinding.l >= 21) {
			this.conditionContainer.setTranslationZ(translationZ);
		}
		if ((dirtyFlags & 0x500242L) != 0L && ViewDataBinding.l >= 11) {
			this.conditionContainer.setTranslationX(cardTranslationX);
		}
		// Values for the stub's binding are set only after the stub is inflated; before that they
		// are skipped in this pass.
		if ((dirtyFlags & 0x400a00L) != 0L && this.titleView.isInflated()) {
			this.titleView.b.setVariable(54, viewWidth);
		}
		if ((dirtyFlags & 0x400300L) != 0L && this.titleView.isInflated()) {
			this.titleView.b.setVariable(53, viewHeight);
		}
		if ((dirtyFlags & 0x400200L) != 0L) {
			if (this.titleView.isInflated()) {
				this.titleView.b.setVariable(396, tabChip);
			}
			this.iconBinding.setViewModel(tabChip);
			this.cardContentBinding.setViewModel(tabChip);
		}
		if ((dirtyFlags & 0x408000L) != 0L) {
			if (this.titleView.isInflated()) {
				this.titleView.b.setVariable(382, scopeBatteryView);
			}
			this.cardContentBinding.setWebhook(scopeBatteryView);
		}
		if ((dirtyFlags & 0x400004L) != 0L) {
			if (this.titleView.isInflated()) {
				this.titleView.b.setVariable(290, ruleItem);
			}
			this.cardContentBinding.setActionSpec(ruleItem);
		}
		if ((dirtyFlags & 0x400002L) != 0L) {
			if (this.titleView.isInflated()) {
				this.titleView.b.setVariable(395, timeRange);
			}
			this.iconBinding.setItem(timeRange);
			this.cardContentBinding.setSetting(timeRange);
		}
		if (hideFlags != 0L) {
			// Visibility is the inverse of shouldHide: the lower container shows only when neither
			// pastTop nor scrollBarOpen holds.
			ViewBindings.setVisibleOrGone(this.lowerContainer, !shouldHide);
		}
		if ((dirtyFlags & 0x400220L) != 0L && ViewDataBinding.l >= 11) {
			this.lowerContainer.setTranslationX(iconTranslationX);
		}
		if ((dirtyFlags & 0x410001L) != 0L) {
			// The icon's checked state mirrors scrollBarOpen, using the same 0x410001 mask under
			// which that value was read.
			this.iconBinding.setChecked(scrollBarOpen);
		}
		if ((dirtyFlags & 0x400400L) != 0L) {
			this.cardContentBinding.setCondition(endChip);
		}
		if ((dirtyFlags & 0x400001L) != 0L) {
			this.cardContentBinding.setTrigger(conditionLabel);
		}
		if ((dirtyFlags & 0x402000L) != 0L) {
			this.cardContentBinding.setEffect(dayCondition);
		}
		if ((dirtyFlags & 0x400080L) != 0L) {
			this.cardContentBinding.setGroup(weekState);
		}
		if ((dirtyFlags & 0x404000L) != 0L) {
			this.cardContentBinding.setFilterSpec(ruleScope);
		}
		// 0x400000 alone is the full-bind bit, so these constant values are pushed once after each
		// invalidateAll.
		if ((dirtyFlags & 0x400000L) != 0L) {
			this.cardContentBinding.setEnabled(Boolean.TRUE);
			this.cardContentBinding.setColor(1);
			this.cardContentBinding.setRule(8);
		}
		// Children are executed after all setters, so the values pushed above are bound in this
		// same pass; the stub binding exists only once inflated.
		this.iconBinding.executePendingBindings();
		this.cardContentBinding.executePendingBindings();
		final ViewDataBinding stubBinding = this.titleView.b;
		if (stubBinding != null) {
			stubBinding.executePendingBindings();
		}
	}
	
    public NotificationHistoryItemBinding(final DataBindingComponent bindingComponent, final View root)
    {
        // mapBindings walks the root view and fills a six-entry array laid out as the static
        // tables give. Index 0 is the RelativeLayout root, 1 and 2 are FrameLayouts, 3 is the
        // ViewStub, and 4 and 5 are the include bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsByIndex));
    }
    
    private NotificationHistoryItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        super(bindingComponent, root, (FrameLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[3]),
                (FrameLayout) bindings[1], (RelativeLayout) bindings[0]);
        // Tags are cleared on the bound views. The root instead stores this binding under
        // R.id.dataBinding so it can be looked up from the view.
        this.conditionContainer.setTag(null);
        this.titleView.e = this;
        this.lowerContainer.setTag(null);
        this.iconBinding = (ImageToggleBinding) bindings[4];
        // Include bindings are checked for null before use, since the layout may not have produced
        // them.
        if(this.iconBinding != null) {
            this.iconBinding.k = this;
        }
        this.cardContentBinding = (AbstractRuleDetailBinding) bindings[5];
        if(this.cardContentBinding != null) {
            this.cardContentBinding.k = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ends with a full invalidation so the first executeBindings pushes every value.
        invalidateAll();
    }
   
    /**
     * Each known variable id follows one order: register the value in its slot so field changes
     * reach G0, store it, set its slot bit, notify listeners and request a rebind. An unknown id
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException
     * at the cast. Slots 3 to 6, 8, 11 and 12 are never set here; executeBindings registers them.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        if (319 == variableId) {
            final ScrollBarFragment conditionLabel = (ScrollBarFragment) variableValue;
			updateRegistration(0, conditionLabel);
            this.conditionLabel = conditionLabel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(319);
            requestRebind();
        }
        else if (395 == variableId) {
            final NotificationItem timeRange = (NotificationItem) variableValue;
			updateRegistration(1, timeRange);
            this.timeRange = timeRange;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(395);
            requestRebind();
        }
        else if (290 == variableId) {
            final NavigationScreen ruleItem = (NavigationScreen) variableValue;
			updateRegistration(2, ruleItem);
            this.ruleItem = ruleItem;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(290);
            requestRebind();
        }
        else if (191 == variableId) {
            final ElroTroFragment weekState = (ElroTroFragment) variableValue;
			updateRegistration(7, weekState);
            this.weekState = weekState;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(191);
            requestRebind();
        }
        else if (396 == variableId) {
            // Bit 0x200 for tabChip appears in most masks of executeBindings, so replacing it
            // recomputes insets, animations, sizes and translations, and it is passed on to both
            // children.
            final AnimationHelper tabChip = (AnimationHelper) variableValue;
			updateRegistration(9, tabChip);
            this.tabChip = tabChip;
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        }
        else if (387 == variableId) {
            final AppListPage endChip = (AppListPage) variableValue;
			updateRegistration(10, endChip);
            this.endChip = endChip;
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(387);
            requestRebind();
        }
        else if (322 == variableId) {
            final SearchViewModel dayCondition = (SearchViewModel) variableValue;
			updateRegistration(13, dayCondition);
            this.dayCondition = dayCondition;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(322);
            requestRebind();
        }
        else if (192 == variableId) {
            final MachineLearningTaskViewModel ruleScope = (MachineLearningTaskViewModel) variableValue;
			updateRegistration(14, ruleScope);
            this.ruleScope = ruleScope;
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(192);
            requestRebind();
        }
        else if (382 == variableId) {
            final MuteStatusPanel scopeBatteryView = (MuteStatusPanel) variableValue;
			updateRegistration(15, scopeBatteryView);
            this.scopeBatteryView = scopeBatteryView;
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(382);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
