/*
 * Search bar component driven by one float, progress, that sums up the search state.
 * ProgressCalculator turns the query text, the filter's canReset flag and the editing flag into
 * 10, 5 or 0. onCreateScope binds all three sources to progress, then listens to progress to start
 * or reverse the enter animation and to add or remove the animations callbacks on the host. The
 * constructor pairs the hintShown, barVisible and hidden booleans with progress through
 * predicates. resetSearch needs searchLabelViewModel, so it depends on onCreateScope having run
 * first.
 */
package app.settings;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;

import com.mirotra.np.R;

import java.util.Objects;

import animation2.Animation;
import animation2.AnimationCache;
import app.convert.BooleanFloatLink;
import app.convert.RxBindingSource;
import app.convert.StringFloatLink;
import app.convert.StringObservable;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle2.LifecycleCallbacks;
import app.task.EventBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.core.Observable;

public final class SearchViewModel extends ManagedComponent {

    /**
     * Starts at 0; ProgressCalculator produces 0, 5 or 10 for it.
     */
    public final ObservableFloat progress = new ObservableFloat(0f);
    public final ObservableBoolean hintShown;
    public final ObservableBoolean barVisible;
    public final ObservableBoolean hidden;
    public final ObservableBoolean editing;
    public final StringObservable textSource;
    public final LifecycleCallbacks animations;
    public EditText searchInput;
    /**
     * Null until onCreateScope sets it; resetSearch dereferences it without a check.
     */
    public NotificationFilterViewModel searchLabelViewModel;
    public final androidx.biometric.m_2 handler;

    public SearchViewModel(BaseActivity activity) {
        super(activity);

        hintShown = new ObservableBoolean(false);
        // Each boolean is paired with progress and a predicate on it: greater than 0 for
        // hintShown, at most 0 for barVisible, at least 10 for hidden. At progress 5 only
        // hintShown's predicate holds; at 10 both hintShown's and hidden's hold; at 0 only
        // barVisible's holds.
        androidx.activity.z_2.E(progress, hintShown, IsPositive.INSTANCE);
        barVisible = new ObservableBoolean(true);
        androidx.activity.z_2.E(progress, barVisible, IsNonPositive.INSTANCE);
        hidden = new ObservableBoolean(false);
        androidx.activity.z_2.E(progress, hidden, IsAtLeastTen.INSTANCE);
        editing = new ObservableBoolean();
        textSource = new StringObservable();
        // Added to the host while progress is at least 5 and removed below that. isActive resets
        // the search and returns false, and getItemCount returns its argument plus 100.
        animations = new LifecycleCallbacks() {
            @Override
            public boolean isActive() {
                resetSearch();
                return false;
            }

            @Override
            public int getItemCount(int base) {
                return base + 100;
            }

            @Override
            public void onDestroy2() {
                androidx.activity.b_2.a(this);
            }

            @Override
            public void onPause2() {
                androidx.activity.b_2.d(this);
            }

            @Override
            public void setVolume(float value) {
                androidx.activity.b_2.c(this, value);
            }

            @Override
            public void onResume2() {
                androidx.activity.b_2.b(this);
            }

            @Override
            public Animation[] getChildren() {
                // Two animations: a range from 1.0 to 0.1 over the a_enter_search animation, and
                // one made by AnimationCache.getOrCreate from the a_predicate_back animation with
                // a 320 argument.
                return new Animation[]{
                        AnimationCache.rangeOf((Animation) androidx.activity.result.d_2.b(SearchViewModel.this).childSource.get(R.id.a_enter_search), 1.0F, 0.1F),
                        AnimationCache.getOrCreate(0.0F, 1.0F, 320L, (Animation) androidx.activity.result.d_2.b(SearchViewModel.this).childSource.get(R.id.a_predicate_back), 0.0F, 0.0F)
                };
            }

        };

        handler = new androidx.biometric.m_2(9, this);
    }

    /**
     * Predicate on progress; unboxing the Float means a null value would throw
     * NullPointerException.
     */
    public static final class IsPositive extends Lambda implements Function1 {

        public static final IsPositive INSTANCE = new IsPositive();
        IsPositive() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Float aFloat = (Float) o;

            return aFloat > 0;
        }
    }

    /**
     * Holds for 0 and for any negative value, which makes it the exact complement of IsPositive.
     */
    public static final class IsNonPositive extends Lambda implements Function1 {

        public static final IsNonPositive INSTANCE = new IsNonPositive();
        IsNonPositive() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Float aFloat = (Float) o;

            return aFloat <= 0;
        }
    }

    /**
     * Holds only from 10 upward, which ProgressCalculator produces for empty text or when canReset
     * is false.
     */
    public static final class IsAtLeastTen extends Lambda implements Function1 {

        public static final IsAtLeastTen INSTANCE = new IsAtLeastTen();
        IsAtLeastTen() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Float aFloat = (Float) o;

            return aFloat >= 10;
        }
    }

    /**
     * Clears filters, text and editing before posting the timeline tab change. With empty text the
     * next calculation yields 10.
     */
    public final void resetSearch() {
        this.searchLabelViewModel.resetFilters();
        this.textSource.set(null);
        this.editing.set(false);
        NavigationScreen.postTabChange(R.id.menu_timeline, false);
    }

    public final ObservableBoolean getBarVisible() {
        return barVisible;
    }

    public final ObservableBoolean getHintShown() {
        return hintShown;
    }

    public final ObservableBoolean getHidden() {
        return hidden;
    }

    /**
     * ALL_RULES is added only when the filter component exists and does not hold it already, so
     * repeated calls never add it twice.
     */
    public final void addFilterItem() {
        NotificationFilterViewModel ref = (NotificationFilterViewModel) this.findComponentOrNull(NotificationFilterViewModel.class);
        if (ref != null && !ref.selectedRules.contains(NotificationFilterViewModel.RuleItem.ALL_RULES)) {
            ref.selectedRules.add(NotificationFilterViewModel.RuleItem.ALL_RULES);
        }
    }

    @Override
    public int layoutId() {
        return 322;
    }

    @Override
    public void onCreateScope() {
        super.onCreateScope();
        // requireNonNull makes scope creation fail at once when either component is missing.
        // AppListPage is only checked, not kept.
        searchLabelViewModel = (NotificationFilterViewModel) Objects.requireNonNull(this.findComponentOrNull(NotificationFilterViewModel.class));
        Objects.requireNonNull(this.findComponentOrNull(AppListPage.class));
        ProgressCalculator calculator = new ProgressCalculator(this);

        // Recompute the search progress whenever the text, the filter state or the editing state changes
        StringObservable str = this.textSource;
        ObservableFloat flt = this.progress;
        // Each link maps a change to a call of the same calculator and ignores the changed value,
        // because the calculator rereads all three sources itself.
        RxBindingSource.bind(str, null, flt, null,
                new StringFloatLink(str, flt, new SupplierFloatMapper(calculator)));

        final ObservableBoolean canReset = searchLabelViewModel.canReset;
        RxBindingSource.bind(canReset, null, flt, null,
                new BooleanFloatLink(canReset, flt, new ToggleFloatMapper(calculator)));

        final ObservableBoolean isEditing = this.editing;
        RxBindingSource.bind(isEditing, null, flt, null,
                new BooleanFloatLink(isEditing, flt, new HintFloatMapper(calculator)));

        calculator.invoke();

        // Thresholds: at 2 or more the enter animation starts, below 2 it reverses; at 5 or more
        // the callbacks are added to the host, below 5 they are removed and the content root's
        // hide(8) is called. Traced: 10 and 5 both start and add; 0 reverses, removes and hides.
        final class ProgressListener extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object o) {
                Float newState = (Float) o;

                float progress = (float) newState;

                if (progress >= 2) {
                    ((Animation) androidx.activity.result.d_2.b(SearchViewModel.this).childSource.get(R.id.a_enter_search)).start();
                } else {
                    ((Animation) androidx.activity.result.d_2.b(SearchViewModel.this).childSource.get(R.id.a_enter_search)).reverse();
                }

                if (newState >= 5) {
                    host.addActiveItem(animations);
                } else {
                    host.removeActiveItem(animations);
                    androidx.activity.result.d_2.b(SearchViewModel.this).getContentRoot().hide(8);
                }

                return Unit.INSTANCE;
            }

            public ProgressListener() {
                super(1);
            }
        }

        // Merging with just(progress.get()) adds the value current at subscription as one
        // emission, so the listener runs without waiting for a change. Delivery stops at Destroy.
        EventBinder.subscribe(
                (ObservableSubscribeProxy) androidx.activity.z_2.Q(progress)
                        .mergeWith(Observable.just(progress.get()))
                        .to(this.bindUntil(LifecycleStep.Destroy)),
                new ProgressListener());
    }

    /**
     * Ignores the changed value and returns whatever the supplier computes now.
     */
    public static final class SupplierFloatMapper extends Lambda implements Function1 {

        private final Function0<Float> supplier;

        SupplierFloatMapper(Function0<Float> supplier) {
            super(1);
            this.supplier = supplier;
        }

        @Override
        public final Object invoke(Object it) {
            return this.supplier.invoke();
        }

    }

    /**
     * Casts the value to Boolean, so anything else throws ClassCastException, and then ignores it
     * in favour of the supplier's result.
     */
    public static final class ToggleFloatMapper extends Lambda implements Function1 {

        private final Function0<Float> supplier;

        ToggleFloatMapper(Function0<Float> supplier) {
            super(1);
            this.supplier = supplier;
        }

        @Override
        public final Object invoke(Object it) {
            Boolean t = (Boolean) it;
            return this.supplier.invoke();
        }

    }

    /**
     * Same as ToggleFloatMapper: the Boolean cast is the only use of the argument.
     */
    public static final class HintFloatMapper extends Lambda implements Function1 {

        private final Function0<Float> supplier;

        HintFloatMapper(Function0<Float> supplier) {
            super(1);
            this.supplier = supplier;
        }

        @Override
        public final Object invoke(Object it) {
            Boolean t = (Boolean) it;
            return this.supplier.invoke();
        }

    }

    /**
     * Text that StringUtils.isEmpty accepts gives 10 whatever else holds. With text present,
     * canReset false gives 10, canReset true with editing gives 5, and canReset true without
     * editing gives 0. Example: text "ab", canReset true and editing false give 0, so barVisible's
     * predicate holds and the listener reverses the enter animation.
     */
    public static final class ProgressCalculator extends Lambda implements Function0 {

        private final SearchViewModel owner;

        @Override
        public final Object invoke() {
            return com.mirotra.base.util.StringUtils.isEmpty(owner.textSource.get()) ? 10.0F
                    : (owner.searchLabelViewModel.canReset.get()
                    ? (owner.editing.get() ? 5.0F : 0.0F) : 10.0F);
        }

        ProgressCalculator(SearchViewModel owner) {
            super(0);
            this.owner = owner;
        }
    }

}
