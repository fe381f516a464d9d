/*
 * Binds a week-condition layout to three models: a selected-day value shared by seven included day
 * rows, a time-range page that supplies start, end and cross-day texts plus one click listener,
 * and a holder of five ObservableBoolean flags mirrored two-way onto five chips. Variables arrive
 * through J0 and change reports through G0; both set bits in dirtyFlags and ask for a rebind. r0
 * later takes and clears those bits under the lock, updates only the views whose masks match, then
 * runs the seven child bindings. D0 sets the full-rebind bit 262144, which every mask in r0
 * includes, so the first pass writes every view and attaches the listeners.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.model.webhook.AllDayConditionPage;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ChargeScreenViewModel;
import app.model.webhook.DayViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rules.ui.ActionClickListener;

import com.mirotra.np.R;
import com.google.android.material.chip.Chip;

public final class RuleWeekConditionBinding extends DateRangeBinding {
	/**
	 * Describes the seven include_rule_week_condition_day rows placed inside the view at slot 9.
	 * It is filled in the static block.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps three view ids to array slots 17, 18 and 19 so that F0 can place those views in the
	 * array.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Two-way bound to pickerAdapter.chargingFlag: r0 sets its checked state, and
	 * firstChipListener writes user changes back.
	 */
	public final Chip firstDayChip;
	/**
	 * Day rows one to seven come from array slots 10 to 16. Each row gets a fixed index 1 to 7
	 * through setItemCount, plus the shared startPicker value.
	 */
	public final ProfileSelectorBinding dayConditionOne;
	public final ProfileSelectorBinding dayConditionSeven;
	public final ProfileSelectorBinding dayConditionSix;
	public final ProfileSelectorBinding dayConditionFive;
	public final ProfileSelectorBinding dayConditionFour;
	public final ProfileSelectorBinding dayConditionThree;
	public final ProfileSelectorBinding dayConditionTwo;
	/**
	 * Two-way bound to pickerAdapter.fullFlag through secondChipListener.
	 */
	public final Chip secondDayChip;
	/**
	 * Two-way bound to pickerAdapter.batteryFlag through thirdChipListener.
	 */
	public final Chip thirdDayChip;
	/**
	 * Shows viewModel.crossDayLabel. It is refreshed when bit 4, 131072 or 262144 is dirty.
	 */
	public final TextView summaryText;
	/**
	 * Inverse listeners are created with the binding but are attached to the chips only on a full
	 * rebind in r0.
	 */
	public RuleWeekConditionBinding.FirstChipCheckedListener firstChipListener = new RuleWeekConditionBinding.FirstChipCheckedListener();
	public RuleWeekConditionBinding.SecondChipCheckedListener secondChipListener = new RuleWeekConditionBinding.SecondChipCheckedListener();
	public RuleWeekConditionBinding.ThirdChipCheckedListener thirdChipListener = new RuleWeekConditionBinding.ThirdChipCheckedListener();
	public RuleWeekConditionBinding.FirstChipDayListener firstChipDayListener = new RuleWeekConditionBinding.FirstChipDayListener();
	public RuleWeekConditionBinding.SecondChipDayListener secondChipDayListener = new RuleWeekConditionBinding.SecondChipDayListener();
	/**
	 * One bit per change source: bits 1 to 16384 follow local field ids 0 to 14; 32768, 65536 and
	 * 131072 follow three viewModel properties; 262144 forces a full rebind. Every read and write
	 * happens under synchronized(this).
	 */
	public long dirtyFlags;

	/**
	 * F0 resolves the 20-slot view array from root using includedLayouts and viewIdMap. The
	 * private constructor then unpacks that array.
	 */
	public RuleWeekConditionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 20, includedLayouts, viewIdMap));
	}

	private RuleWeekConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView)bindings[17], (Chip)bindings[2], (Chip)bindings[1], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[19]);
		// Starts with every bit set until D0 at the end of the constructor narrows it to the
		// full-rebind bit.
		this.dirtyFlags = -1L;
		((LinearLayout)bindings[0]).setTag((Object)null);
		// Slots 3 to 5 are the three flag chips. The super call has already taken slots 1, 2, 6,
		// 7, 17 and 19.
		this.firstDayChip = (Chip)bindings[3];
		this.firstDayChip.setTag((Object)null);
		this.secondDayChip = (Chip)bindings[4];
		this.secondDayChip.setTag((Object)null);
		this.thirdDayChip = (Chip)bindings[5];
		this.thirdDayChip.setTag((Object)null);
		this.summaryText = (TextView)bindings[8];
		this.summaryText.setTag((Object)null);
		((LinearLayout)bindings[9]).setTag((Object)null);
		// Slot order runs from 10 for day one up to 16 for day seven, so the fields below are read
		// out of order but each still matches its day.
		this.dayConditionOne = (ProfileSelectorBinding)bindings[10];
		if (this.dayConditionOne != null) {
			this.dayConditionOne.k = this;
		}

		this.dayConditionSeven = (ProfileSelectorBinding)bindings[16];
		if (this.dayConditionSeven != null) {
			this.dayConditionSeven.k = this;
		}

		this.dayConditionSix = (ProfileSelectorBinding)bindings[15];
		if (this.dayConditionSix != null) {
			this.dayConditionSix.k = this;
		}

		this.dayConditionFive = (ProfileSelectorBinding)bindings[14];
		if (this.dayConditionFive != null) {
			this.dayConditionFive.k = this;
		}

		this.dayConditionFour = (ProfileSelectorBinding)bindings[13];
		if (this.dayConditionFour != null) {
			this.dayConditionFour.k = this;
		}

		this.dayConditionThree = (ProfileSelectorBinding)bindings[12];
		if (this.dayConditionThree != null) {
			this.dayConditionThree.k = this;
		}

		this.dayConditionTwo = (ProfileSelectorBinding)bindings[11];
		if (this.dayConditionTwo != null) {
			this.dayConditionTwo.k = this;
		}

		((Chip)this.leftView).setTag((Object)null);
		((Chip)this.rightView).setTag((Object)null);
		this.hintView.setTag((Object)null);
		this.valueView.setTag((Object)null);
		// Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
		// the view.
		root.setTag(R.id.dataBinding, this);
		// Marks everything dirty for the first pass and requests it. This must run after all
		// fields above are set, because D0 touches the seven rows.
		this.D0();
	}

	/**
	 * Reports pending work: true if this binding has any dirty bit or any of the seven rows does.
	 * Rows are checked in order one to seven, and the check stops at the first hit.
	 */
	@Override
	public final boolean B0() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		if (this.dayConditionOne.B0()) {
			return true;
		} else if (this.dayConditionTwo.B0()) {
			return true;
		} else if (this.dayConditionThree.B0()) {
			return true;
		} else if (this.dayConditionFour.B0()) {
			return true;
		} else if (this.dayConditionFive.B0()) {
			return true;
		} else if (this.dayConditionSix.B0()) {
			return true;
		} else {
			return this.dayConditionSeven.B0();
		}
	}

	@Override
	public final void D0() {
		synchronized(this) {
			// Plain assignment, not OR: any partial bits are dropped, because the full-rebind bit
			// already selects every update in r0.
			this.dirtyFlags = 262144L;
		}

		// Rows are invalidated before I0 requests the rebind, so they have full work pending when
		// r0 calls s0 on them.
		this.dayConditionOne.D0();
		this.dayConditionTwo.D0();
		this.dayConditionThree.D0();
		this.dayConditionFour.D0();
		this.dayConditionFive.D0();
		this.dayConditionSix.D0();
		this.dayConditionSeven.D0();
		this.I0();
	}

	/**
	 * Handles a change report for the observable under localFieldId. fieldId 0 means the whole
	 * object changed and sets bit 1 << localFieldId; for example, local 4 (chargingFlag) sets 16.
	 * Returns true only when a bit was set.
	 */
	@Override
	public final boolean G0(int localFieldId, int fieldId, Object object) {
		switch(localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 1L;
					}

					return true;
				}
				return false;
			case 1:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 2L;
					}

					return true;
				}
				return false;
			case 2:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 4L;
					}

					return true;
				} else if (fieldId == 380) {
					synchronized(this) {
						this.dirtyFlags |= 32768L;
					}

					return true;
				} else if (fieldId == 379) {
					synchronized(this) {
						this.dirtyFlags |= 65536L;
					}

					return true;
				} else if (fieldId == 114) {
					synchronized(this) {
						this.dirtyFlags |= 131072L;
					}

					return true;
				}
				return false;
			case 3:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 8L;
					}

					return true;
				}
				return false;
			case 4:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 16L;
					}

					return true;
				}
				return false;
			case 5:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 32L;
					}

					return true;
				}
				return false;
			case 6:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 64L;
					}

					return true;
				}
				return false;
			case 7:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 128L;
					}

					return true;
				}
				return false;
			case 8:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 256L;
					}

					return true;
				}
				return false;
			case 9:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 512L;
					}

					return true;
				}
				return false;
			case 10:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 1024L;
					}

					return true;
				}
				return false;
			case 11:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 2048L;
					}

					return true;
				}
				return false;
			case 12:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 4096L;
					}

					return true;
				}
				return false;
			case 13:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 8192L;
					}

					return true;
				}
				return false;
			case 14:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 16384L;
					}

					return true;
				}
				return false;
			// Local ids above 14 are ignored.
			default:
				return false;
		}
	}

	/**
	 * Sets a layout variable by id. Ids 398 (startPicker), 377 (viewModel) and 87 (pickerAdapter)
	 * go to K0 under local ids 0, 2 and 3, are marked dirty, announced with q0 and scheduled with
	 * I0. Returns false for an unknown id.
	 */
	@Override
	public final boolean J0(int variableId, Object value) {
		if (398 == variableId) {
			this.K0(0, (DayViewModel)value);
			this.startPicker = (DayViewModel)value;
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}

			this.q0(398);
			this.I0();
			return true;
		} else {
			AppPickerViewModel appPickerViewModel;
			// Ids 27, 176, 311, 364 and 370 are accepted after the cast, which still throws for a
			// wrong type, but the value is not kept.
			if (27 == variableId) {
				appPickerViewModel = (AppPickerViewModel)value;
				return true;
			} else if (377 == variableId) {
				this.K0(2, (TimeRangePage)value);
				this.viewModel = (TimeRangePage)value;
				synchronized(this) {
					this.dirtyFlags |= 4L;
				}

				this.q0(377);
				this.I0();
				return true;
			} else if (87 == variableId) {
				this.K0(3, (ChargeScreenViewModel)value);
				this.pickerAdapter = (ChargeScreenViewModel)value;
				synchronized(this) {
					this.dirtyFlags |= 8L;
				}

				this.q0(87);
				this.I0();
				return true;
			} else {
				RuleOptionsPage appPacRuleOptionsPage;
				if (176 == variableId) {
					appPacRuleOptionsPage = (RuleOptionsPage)value;
					return true;
				} else {
					// policyItem, and endPicker under id 378, are stored without a dirty bit or a
					// rebind request, and r0 reads neither field.
					if (396 == variableId) {
						this.policyItem = (AnimationHelper)value;
						return true;
					} else {
						RuleEditPage ruleEditPage;
						if (311 == variableId) {
							ruleEditPage = (RuleEditPage)value;
							return true;
						} else {
							RuleActionsPage ruleActionsPage;
							if (364 == variableId) {
								ruleActionsPage = (RuleActionsPage)value;
								return true;
							} else {
								TextConditionPage textConditionPage;
								if (378 == variableId) {
									this.endPicker = (AllDayConditionPage)value;
									return true;
								} else {
									if (370 == variableId) {
										textConditionPage = (TextConditionPage)value;
										return true;
									} else {
										return false;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Executes pending bindings. It takes and clears dirtyFlags together under the lock, so
	 * changes made during the pass set fresh bits for the next one. Values are then computed only
	 * for groups whose mask matches.
	 */
	@Override
	public final void r0() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		DayViewModel startPicker = (DayViewModel)this.startPicker;
		TimeRangePage viewModel = this.viewModel;
		ChargeScreenViewModel pickerAdapter = (ChargeScreenViewModel)this.pickerAdapter;
		// Mask 262145 is bit 1 (startPicker) plus the rebind bit. It decides whether the seven
		// rows get the new selection.
		long startPickerDirty = dirtyFlags & 262145L;
		CharSequence locationLabel;
		String endText;
		ActionClickListener clickListener;
		String startText;
		// 491524 joins bit 4 with the three property bits and the rebind bit. Example: a lone 379
		// report leaves 65536 set, which passes only the endText mask 327684, so the other three
		// values stay null and their setters are skipped.
		if ((dirtyFlags & 491524L) != 0L) {
			// A null viewModel yields null texts and a null listener, which clears the texts and
			// removes the click listener.
			locationLabel = (dirtyFlags & 393220L) != 0L && viewModel != null ? viewModel.crossDayLabel : null;
			endText = (dirtyFlags & 327684L) != 0L && viewModel != null ? viewModel.endText : null;
			if ((dirtyFlags & 262148L) != 0L && viewModel != null) {
				clickListener = viewModel.startTimeSource;
			} else {
				clickListener = null;
			}
			startText = (dirtyFlags & 294916L) != 0L && viewModel != null ? viewModel.startText : null;
		} else {
			startText = null;
			locationLabel = null;
			endText = null;
			clickListener = null;
		}

		boolean chargingChecked;
		boolean fullChecked;
		boolean screenOnChecked;
		boolean batteryChecked;
		boolean screenOffChecked;
		// 271704 is bit 8 (pickerAdapter) plus the flag bits 16, 64, 256, 1024 and 8192 and the
		// rebind bit. Each flag mask below repeats bit 8, so a new adapter refreshes all five
		// chips.
		if ((dirtyFlags & 271704L) != 0L) {
			if ((dirtyFlags & 262168L) != 0L) {
				androidx.databinding.ObservableBoolean chargingFlag;
				if (pickerAdapter != null) {
					chargingFlag = pickerAdapter.chargingFlag;
				} else {
					chargingFlag = null;
				}

				// Hands the current flag to K0 under local id 4, the id whose whole-object report
				// in G0 sets bit 16 and reselects this block. The same pattern uses ids 6, 8, 10
				// and 13 below.
				this.K0(4, chargingFlag);
				if (chargingFlag != null) {
					chargingChecked = chargingFlag.b;
				} else {
					// With no adapter or no flag, the chip is shown unchecked.
					chargingChecked = false;
				}
			} else {
				chargingChecked = false;
			}

			if ((dirtyFlags & 262216L) != 0L) {
				androidx.databinding.ObservableBoolean fullFlag;
				if (pickerAdapter != null) {
					fullFlag = pickerAdapter.fullFlag;
				} else {
					fullFlag = null;
				}

				this.K0(6, fullFlag);
				if (fullFlag != null) {
					fullChecked = fullFlag.b;
				} else {
					fullChecked = false;
				}
			} else {
				fullChecked = false;
			}

			if ((dirtyFlags & 262408L) != 0L) {
				androidx.databinding.ObservableBoolean screenOnFlag;
				if (pickerAdapter != null) {
					screenOnFlag = pickerAdapter.screenOnFlag;
				} else {
					screenOnFlag = null;
				}

				this.K0(8, screenOnFlag);
				if (screenOnFlag != null) {
					screenOnChecked = screenOnFlag.b;
				} else {
					screenOnChecked = false;
				}
			} else {
				screenOnChecked = false;
			}

			if ((dirtyFlags & 263176L) != 0L) {
				androidx.databinding.ObservableBoolean batteryFlag;
				if (pickerAdapter != null) {
					batteryFlag = pickerAdapter.batteryFlag;
				} else {
					batteryFlag = null;
				}

				this.K0(10, batteryFlag);
				if (batteryFlag != null) {
					batteryChecked = batteryFlag.b;
				} else {
					batteryChecked = false;
				}
			} else {
				batteryChecked = false;
			}

			if ((dirtyFlags & 270344L) != 0L) {
				androidx.databinding.ObservableBoolean screenOffFlag;
				if (pickerAdapter != null) {
					screenOffFlag = pickerAdapter.screenOffFlag;
				} else {
					screenOffFlag = null;
				}

				this.K0(13, screenOffFlag);
				if (screenOffFlag != null) {
					screenOffChecked = screenOffFlag.b;
				} else {
					screenOffChecked = false;
				}
			} else {
				screenOffChecked = false;
			}
		} else {
			screenOffChecked = false;
			screenOnChecked = false;
			chargingChecked = false;
			fullChecked = false;
			batteryChecked = false;
		}

		// Flag-to-chip mapping: chargingFlag to firstDayChip, fullFlag to secondDayChip,
		// batteryFlag to thirdDayChip, screenOffFlag to leftView, screenOnFlag to rightView.
		if ((dirtyFlags & 262168L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstDayChip, chargingChecked);
		}

		// Listeners and the fixed day indexes are bound only on a full rebind.
		if ((dirtyFlags & 262144L) != 0L) {
			// Each checked-change listener is the inverse side that writes the chip state back
			// into its flag.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstDayChip, this.firstChipListener);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondDayChip, this.secondChipListener);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdDayChip, this.thirdChipListener);
			this.dayConditionOne.setItemCount(1);
			this.dayConditionTwo.setItemCount(2);
			this.dayConditionThree.setItemCount(3);
			this.dayConditionFour.setItemCount(4);
			this.dayConditionFive.setItemCount(5);
			this.dayConditionSix.setItemCount(6);
			this.dayConditionSeven.setItemCount(7);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((Chip)this.leftView, this.firstChipDayListener);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((Chip)this.rightView, this.secondChipDayListener);
		}

		if ((dirtyFlags & 262216L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondDayChip, fullChecked);
		}

		if ((dirtyFlags & 263176L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdDayChip, batteryChecked);
		}

		if ((dirtyFlags & 393220L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, locationLabel);
		}

		// Every row receives the same startPicker object, alongside the fixed index set on a full
		// rebind.
		if (startPickerDirty != 0L) {
			this.dayConditionOne.setSelectedItem(startPicker);
			this.dayConditionTwo.setSelectedItem(startPicker);
			this.dayConditionThree.setSelectedItem(startPicker);
			this.dayConditionFour.setSelectedItem(startPicker);
			this.dayConditionFive.setSelectedItem(startPicker);
			this.dayConditionSix.setSelectedItem(startPicker);
			this.dayConditionSeven.setSelectedItem(startPicker);
		}

		if ((dirtyFlags & 270344L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((Chip)this.leftView, screenOffChecked);
		}

		if ((dirtyFlags & 262408L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((Chip)this.rightView, screenOnChecked);
		}

		// hintView shows endText, refreshed on bit 4, 65536 or a full rebind.
		if ((dirtyFlags & 327684L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, endText);
		}

		// hintView and valueView share viewModel.startTimeSource as their click listener,
		// refreshed on bit 4 or a full rebind.
		if ((dirtyFlags & 262148L) != 0L) {
			this.hintView.setOnClickListener(clickListener);
			this.valueView.setOnClickListener(clickListener);
		}

		// valueView shows startText, refreshed on bit 4, 32768 or a full rebind.
		if ((dirtyFlags & 294916L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, startText);
		}

		// Child rows run their own pending bindings last, after their selected item has been set
		// above.
		this.dayConditionOne.s0();
		this.dayConditionTwo.s0();
		this.dayConditionThree.s0();
		this.dayConditionFour.s0();
		this.dayConditionFive.s0();
		this.dayConditionSix.s0();
		this.dayConditionSeven.s0();
	}

	static {
		// Twenty binding slots in all; the view at slot 9 holds seven copies of the same day-row
		// layout, in slots 10 to 16.
		includedLayouts = new ViewDataBinding.IncludedLayouts(20);
		includedLayouts.a(9, new String[]{"include_rule_week_condition_day", "include_rule_week_condition_day", "include_rule_week_condition_day", "include_rule_week_condition_day", "include_rule_week_condition_day", "include_rule_week_condition_day", "include_rule_week_condition_day"}, new int[]{10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.include_rule_week_condition_day, R.layout.include_rule_week_condition_day, R.layout.include_rule_week_condition_day, R.layout.include_rule_week_condition_day, R.layout.include_rule_week_condition_day, R.layout.include_rule_week_condition_day, R.layout.include_rule_week_condition_day});
		// Views found by id: scope_screen goes to slot 17, scope_battery to 18 and time_title to
		// 19.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.scope_screen, 17);
		viewIdMap.put(R.id.scope_battery, 18);
		viewIdMap.put(R.id.time_title, 19);
	}

	/**
	 * Inverse binding for firstDayChip: it reads the checked state and writes it into
	 * pickerAdapter.chargingFlag through s0. It does nothing while the adapter or the flag is
	 * null. If the flag then reports a change, r0 sets the chip again, and setChecked leaves a
	 * chip that already matches unchanged.
	 */
	private class FirstChipCheckedListener implements androidx.databinding.InverseBindingListener {
		private FirstChipCheckedListener() {
		}

		@Override
		public final void onChange() {
			boolean checked = RuleWeekConditionBinding.this.firstDayChip.isChecked();
			ChargeScreenViewModel pickerAdapter = ((ChargeScreenViewModel) RuleWeekConditionBinding.this.pickerAdapter);
			if (pickerAdapter != null) {
				androidx.databinding.ObservableBoolean chargingFlag = pickerAdapter.chargingFlag;
				if (chargingFlag != null) {
					chargingFlag.s0(checked);
				}
			}
		}
	}

	/**
	 * Inverse binding for secondDayChip into pickerAdapter.fullFlag. Writes are dropped while the
	 * adapter or the flag is null.
	 */
	private class SecondChipCheckedListener implements androidx.databinding.InverseBindingListener {
		private SecondChipCheckedListener() {
		}

		@Override
		public final void onChange() {
			boolean checked = RuleWeekConditionBinding.this.secondDayChip.isChecked();
			ChargeScreenViewModel pickerAdapter = ((ChargeScreenViewModel) RuleWeekConditionBinding.this.pickerAdapter);
			if (pickerAdapter != null) {
				androidx.databinding.ObservableBoolean fullFlag = pickerAdapter.fullFlag;
				if (fullFlag != null) {
					fullFlag.s0(checked);
				}
			}
		}
	}

	/**
	 * Inverse binding for thirdDayChip into pickerAdapter.batteryFlag. Writes are dropped while
	 * the adapter or the flag is null.
	 */
	private class ThirdChipCheckedListener implements androidx.databinding.InverseBindingListener {
		private ThirdChipCheckedListener() {
		}

		@Override
		public final void onChange() {
			boolean checked = RuleWeekConditionBinding.this.thirdDayChip.isChecked();
			ChargeScreenViewModel pickerAdapter = ((ChargeScreenViewModel) RuleWeekConditionBinding.this.pickerAdapter);
			if (pickerAdapter != null) {
				androidx.databinding.ObservableBoolean batteryFlag = pickerAdapter.batteryFlag;
				if (batteryFlag != null) {
					batteryFlag.s0(checked);
				}
			}
		}
	}

	/**
	 * Inverse binding for the leftView chip into pickerAdapter.screenOffFlag. Writes are dropped
	 * while the adapter or the flag is null.
	 */
	private class FirstChipDayListener implements androidx.databinding.InverseBindingListener {
		private FirstChipDayListener() {
		}

		@Override
		public final void onChange() {
			boolean checked = ((Chip) RuleWeekConditionBinding.this.leftView).isChecked();
			ChargeScreenViewModel pickerAdapter = ((ChargeScreenViewModel) RuleWeekConditionBinding.this.pickerAdapter);
			if (pickerAdapter != null) {
				androidx.databinding.ObservableBoolean screenOffFlag = pickerAdapter.screenOffFlag;
				if (screenOffFlag != null) {
					screenOffFlag.s0(checked);
				}
			}
		}
	}

	/**
	 * Inverse binding for the rightView chip into pickerAdapter.screenOnFlag. Writes are dropped
	 * while the adapter or the flag is null.
	 */
	private class SecondChipDayListener implements androidx.databinding.InverseBindingListener {
		private SecondChipDayListener() {
		}

		@Override
		public final void onChange() {
			boolean checked = ((Chip) RuleWeekConditionBinding.this.rightView).isChecked();
			ChargeScreenViewModel pickerAdapter = ((ChargeScreenViewModel) RuleWeekConditionBinding.this.pickerAdapter);
			if (pickerAdapter != null) {
				androidx.databinding.ObservableBoolean screenOnFlag = pickerAdapter.screenOnFlag;
				if (screenOnFlag != null) {
					screenOnFlag.s0(checked);
				}
			}

		}
	}
}
