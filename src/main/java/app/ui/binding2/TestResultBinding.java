/*
 * Shows a message with passed and failed counts, a progress bar, a button, a description and a
 * container, all driven by a RuleActionsPage and a TextConditionPage held in base-class fields. G0
 * turns change notices into bits of mDirtyFlags, J0 marks the bits of those two variables, and r0
 * snapshots and clears the bits and updates only the views whose masks meet them. D0 sets 4096,
 * the full-rebind bit that every mask contains. The button's listener is mCallback6, a
 * ClickDispatcher holding this binding, whose callback method onItemClick rebuilds the current
 * rule and reduces the rule list's items on the io scheduler.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;

import app.binding2.ActionConsumer;
import app.binding2.ErrorConsumer;
import app.binding2.ViewBindings;
import app.convert.RxBindingSource;
import app.lifecycle.LifecycleStep;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.edit.RuleEditList;
import app.rule2.Rule;
import app.ui.callback.ClickDispatcher;

import io.reactivex.rxjava3.core.Maybe;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;



import com.mirotra.np.R;

public final class TestResultBinding
        extends BaseContentBinding
        implements ClickDispatcher.ClickCallback {
    public final ProgressBar progressBar;
    public final TextView resultText;
    public final TextView descriptionText;
    public final ConstraintLayout container;
    public final ClickDispatcher mCallback6;
    public long mDirtyFlags;
    /**
     * Extra view ids passed to F0: R.id.description is registered with index 7, and bindings[7] is
     * one of the TextViews handed to the base constructor.
     */
    public static final SparseIntArray viewIds;
    
    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(R.id.description, 7);
    }
    
    /**
     * Delegates through the private constructor so that one array from F0, with count 8, can feed
     * both the super call and the field assignments, since Java allows no statement before super.
     */
    public TestResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 8, null, viewIds));
    }

    private TestResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 7 and 5 go to the base constructor; indexes 0, 1, 2, 4 and 6 are read below.
        super(bindingComponent, root, ((Button) bindings[3]), ((TextView) bindings[7]), ((TextView) bindings[5]));
        // -1 is overwritten by D0 at the end of the constructor.
        this.mDirtyFlags = -1;
        ((Button) this.primaryAction).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.descriptionText = ((TextView) bindings[1]);
        this.descriptionText.setTag(null);
        this.container = ((ConstraintLayout) bindings[2]);
        this.container.setTag(null);
        this.progressBar = ((ProgressBar) bindings[4]);
        this.progressBar.setTag(null);
        this.resultText = ((TextView) bindings[6]);
        this.resultText.setTag(null);
        ((TextView) this.secondaryText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after the views, with this binding as callback and 1 as its id; r0 attaches it
        // to the button only on a full rebind.
        this.mCallback6 = new ClickDispatcher(this, 1);
        this.D0();
    }
    
    /**
     * Maps change notices to dirty bits. fieldId 0 on slot n sets 1 << n, while ruleActions (slot
     * 5) and textCondition (slot 8) also map single property ids. Any other pair returns false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        switch(localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else if (fieldId == 182) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                } else if (fieldId == 342) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                } else if (fieldId == 199) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else if (fieldId == 118) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else if (fieldId == 391) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Five ids are only cast and stored into base fields, with no dirty bit. ruleActions (364) and
     * textCondition (370) are also passed to K0 under slots 5 and 8, marked dirty, and followed by
     * q0 and I0. Unknown ids return false.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        if (396 == variableId) {
            super.viewModel = ((AnimationHelper) variable);
        } else if (311 == variableId) {
            super.tertiaryText = ((RuleEditPage) variable);
        } else if (27 == variableId) {
            super.spacer = ((AppPickerViewModel) variable);
        } else if (377 == variableId) {
            super.extraText = ((TimeRangePage) variable);
        } else if (364 == variableId) {
            RuleActionsPage ruleActions = ((RuleActionsPage) variable);
            this.K0(5, ruleActions);
            super.lastText = ruleActions;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            this.q0(364);
            this.I0();
        } else if (176 == variableId) {
            super.viewModelBase = ((RuleOptionsPage) variable);
        } else if (370 == variableId) {
            TextConditionPage textCondition = ((TextConditionPage) variable);
            this.K0(8, textCondition);
            super.imageView = textCondition;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            this.q0(370);
            this.I0();
        } else {
            return false;
        }

        return true;
    }
    
    /**
     * Ignores sourceId and view, and does nothing while lastText is null. Otherwise it builds a
     * Rule from the RuleEditPage component with buildRule(false), stores it as the adapter's
     * currentRule and refreshes the adapter before its items are read.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        RuleActionsPage ruleActions = (RuleActionsPage) this.lastText;
        if (ruleActions != null) {
            Rule rule = ((RuleEditPage) ruleActions.findComponent(RuleEditPage.class).get()).buildRule(false);
            RuleEditList ruleEditList = ruleActions.adapter;
            ruleEditList.currentRule = rule;
            ruleEditList.refresh();
            // The items are read when the chain is subscribed, which subscribeOn moves to the io
            // scheduler; reduce folds them pairwise with the collector. An empty list completes
            // with no value, so ActionConsumer is not called then. With no observeOn, results and
            // errors arrive on that io thread. The subscription goes through
            // ruleActions.bindUntil(LifecycleStep.Destroy), and errors go to ErrorConsumer(17).
            Observable source = Observable.fromIterable(ruleActions.adapter.items);
            androidx.transition.n_2 collector = new androidx.transition.n_2(16);
            Maybe collectOperator = source.reduce(collector);
            ((ObservableSubscribeProxy) collectOperator.toObservable().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).to(ruleActions.bindUntil(LifecycleStep.Destroy))).subscribe(new ActionConsumer(9, ruleActions), new ErrorConsumer(17));
        }
    }
    
    /**
     * Snapshots and clears mDirtyFlags under the lock, computes each value only when its mask
     * meets the snapshot, and writes only the matching views.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RuleActionsPage ruleActions = (RuleActionsPage) this.lastText;
        TextConditionPage textCondition = (TextConditionPage) this.imageView;
        boolean matchesType = true;
        String resultMessage = null;
        boolean showDescription = false;
        boolean busy;
        boolean idle;
        boolean notIdle;
        // 5729 is the union of the ruleActions masks 4193, 5152 and 4640; when none of them is
        // set, nothing from ruleActions is read.
        if ((dirtyFlags & 5729) != 0) {
            if ((dirtyFlags & 4193) != 0) {
                ObservableInt passed;
                ObservableInt failed;
                if (ruleActions != null) {
                    passed = ruleActions.widthInfo;
                    failed = ruleActions.heightInfo;
                } else {
                    passed = null;
                    failed = null;
                }

                this.K0(0, passed);
                this.K0(6, failed);
                // Null counters count as 0: with widthInfo at 3 and heightInfo at 1 the message is
                // formatted with 3 and 1, and with no ruleActions it is formatted with 0 and 0.
                int passedCount = passed != null ? passed.b : 0;
                int failedCount = failed != null ? failed.b : 0;
                resultMessage = this.resultText.getResources()
                        .getString(R.string.description_test_result_message, Integer.valueOf(passedCount), Integer.valueOf(failedCount));
            }

            if ((dirtyFlags & 5152) != 0 && ruleActions != null) {
                busy = ruleActions.autoScrolled;
            } else {
                busy = false;
            }

            if ((dirtyFlags & 4640) != 0) {
                if (ruleActions != null) {
                    idle = ruleActions.loading;
                } else {
                    idle = false;
                }
                // idle holds ruleActions.loading and notIdle its inverse; with ruleActions null,
                // idle is false and notIdle true, so the button is shown and the progress bar is
                // not.
                notIdle = !idle;
            } else {
                idle = false;
                notIdle = false;
            }
        } else {
            resultMessage = null;
            idle = false;
            busy = false;
            notIdle = false;
        }

        long matchFlags = dirtyFlags & 6400;
        boolean showContainer;
        if (matchFlags != 0) {
            // Only matchType 4 shows the description and hides the container; any other value, or
            // a null textCondition read as 0, does the reverse.
            if ((textCondition != null ? textCondition.matchType : 0) != 4) {
                matchesType = false;
            }
            showContainer = !matchesType;
            showDescription = matchesType;
        } else {
            showContainer = false;
        }

        if ((dirtyFlags & 4640) != 0) {
            ViewBindings.setVisibleOrInvisible((Button) this.primaryAction, notIdle);
            ViewBindings.setVisibleOrGone(this.progressBar, idle);
        }

        // The click listener is attached only on a full rebind (bit 4096), since mCallback6 is
        // final and never changes.
        if ((dirtyFlags & 4096) != 0) {
            ((Button) this.primaryAction).setOnClickListener(this.mCallback6);
        }

        if (matchFlags != 0) {
            ViewBindings.setVisibleOrGone(this.descriptionText, showDescription);
            ViewBindings.setVisibleOrGone(this.container, showContainer);
        }

        if ((dirtyFlags & 5152) != 0) {
            ViewBindings.setVisibleOrInvisible(this.resultText, busy);
            ViewBindings.setVisibleOrInvisible((TextView) this.secondaryText, busy);
        }

        if ((dirtyFlags & 4193) != 0) {
            TextViewBindingAdapter.setText(this.resultText, resultMessage);
        }
    }
    
    /**
     * True while any change bit is waiting for r0.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets only bit 4096, which every mask in r0 contains, so the following pass rewrites every
     * view; then it calls I0.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.I0();
    }
}
