/*
 * Binds a header model, a footer model and a screen model to four action TextViews, a title, a
 * filter label and two layouts. Setters and G0 record each change as a bit in dirtyFlags. r0 later
 * takes and clears those bits in one locked step and refreshes only the views whose masks overlap
 * them; bit 0x1000, set by D0, forces every view. Colours and secondText's alpha come from the
 * header model, while click listeners, visibility and text come from the footer model.
 * Circular-reveal sizes come from observers of firstText and thirdText, which exist only when a
 * screen model is present. The four nested listeners are reused across passes and re-pointed at
 * the current footer model on each rebind.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding2.CircularRevealBinding;
import app.binding2.TextViewDrawables;
import app.binding2.ViewBindings;
import app.lifecycle.ManagedComponent;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.MlSpamViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.settings.RulesPage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorPair;
import app.widget.TextPopup;
import app.ui.callback.ClickDispatcher;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReportItemBinding extends ItemDetailBinding implements ClickDispatcher.ClickCallback {

    /**
     * Maps view ids that carry no binding tag to slots 8, 9 and 10 of the array the constructor
     * receives. Those three views get no field here.
     */
    @NonNull
    public static final SparseIntArray sViewIdIndices = new SparseIntArray();

    static {
        sViewIdIndices.put(R.id.ml_icon, 8);
        sViewIdIndices.put(R.id.ml_title, 9);
        sViewIdIndices.put(R.id.space, 10);
    }

    /**
     * Created lazily in r0 the first time a footer model is bound, then kept and re-pointed at
     * each new footer model rather than rebuilt; the other three listener fields work the same
     * way.
     */
    @Nullable
    public NegativeClickListener negativeListener;
    @Nullable
    public ExampleClickListener exampleListener;
    @Nullable
    public FinishClickListener finishListener;
    @Nullable
    public PositiveClickListener positiveListener;
    /**
     * One bit per tracked source. Bits 0x1 to 0x200 follow local fields 0 to 9 in G0, 0x400 and
     * 0x800 follow two header properties, and 0x1000 requests a full rebind. Read and written only
     * under this object's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Built with this binding and source id 1, and set on titleView only during a full rebind, so
     * taps on the title reach onItemClick.
     */
    @NonNull
    public final ClickDispatcher callbackListener;

    public ReportItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array returned by F0 for 11 slots and sViewIdIndices is what the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 11, null, sViewIdIndices));
    }

    private ReportItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 4, 5, 6, 7 and 2 go to the superclass as its five TextViews; slots 0, 1 and 3 are
        // kept as fields here.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2]);
        // All bits stay set until D0 below replaces the value with the full-rebind bit 0x1000.
        this.dirtyFlags = -1L;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.fifthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callbackListener = new ClickDispatcher(this, 1);
        // Runs last, so the full-rebind bit is set only once every view field exists.
        this.D0();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (fieldId == 65) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                } else if (fieldId == 166) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final MlSpamViewModel footerModel = this.mFooterModel;
        if (footerModel != null) {
            final androidx.databinding.ObservableField label = footerModel.getSpamDescription();
            if (label != null) {
                final CharSequence charSequence = (CharSequence) label.b;
                if (!TextUtils.isEmpty(charSequence)) {
                    new TextPopup(view, charSequence).show(true);
                }
            }
        }
    }

    @Override
    public final void r0() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExpandableDetailPresenter headerModel = this.mHeaderModel;
        final MlSpamViewModel footerModel = this.mFooterModel;
        final AnimationHelper screenModel = this.mScreenModel;

        int tintText;
        int tintOther;
        int tintDrawable;
        boolean exampleHidden;
        // 0x1C20 covers the header model, its two properties and the full-rebind bit. When none
        // are set, colours and alpha keep their defaults, and the write-back section skips them
        // too because its header masks are subsets of this one.
        if ((dirtyFlags & 0x1C20L) != 0L) {
            if ((dirtyFlags & 0x1420L) != 0L) {
                // A missing header model or colour pair yields colour 0 for all three tints.
                final ColorPair colorThemes = headerModel != null ? headerModel.colors : null;
                if (colorThemes != null) {
                    tintText = colorThemes.primaryTextColor;
                    tintOther = colorThemes.fadedColor;
                    tintDrawable = colorThemes.clampedColor;
                } else {
                    tintDrawable = 0;
                    tintText = 0;
                    tintOther = 0;
                }
            } else {
                tintDrawable = 0;
                tintText = 0;
                tintOther = 0;
            }
            // True only when the header's expandHistory flag is set; the write-back turns it into
            // alpha 0 on secondText.
            exampleHidden = (dirtyFlags & 0x1820L) != 0L && headerModel != null && headerModel.expandHistory;
        } else {
            exampleHidden = false;
            tintDrawable = 0;
            tintText = 0;
            tintOther = 0;
        }

        boolean fourthVisible;
        PositiveClickListener positiveListener;
        NegativeClickListener negativeListener;
        boolean mlEnabled;
        FinishClickListener finishListener;
        ExampleClickListener exampleListener;
        CharSequence filterTitle;
        boolean secondVisible;
        CharSequence spamText;
        // 0x13DF is every bit except the three header ones, so any change to the footer model, the
        // screen model or an observed field enters this block.
        if ((dirtyFlags & 0x13DFL) != 0L) {
            // Listeners are refreshed only when the footer bit or the full-rebind bit is set and a
            // footer model exists. With no footer model they are null, so the write-back below
            // removes the click handlers.
            if ((dirtyFlags & 0x1040L) != 0L && footerModel != null) {
                negativeListener = this.negativeListener;
                if (negativeListener == null) {
                    negativeListener = new NegativeClickListener();
                    this.negativeListener = negativeListener;
                }
                negativeListener.model = footerModel;
                exampleListener = this.exampleListener;
                if (exampleListener == null) {
                    exampleListener = new ExampleClickListener();
                    this.exampleListener = exampleListener;
                }
                exampleListener.model = footerModel;
                finishListener = this.finishListener;
                if (finishListener == null) {
                    finishListener = new FinishClickListener();
                    this.finishListener = finishListener;
                }
                finishListener.model = footerModel;
                positiveListener = this.positiveListener;
                if (positiveListener == null) {
                    positiveListener = new PositiveClickListener();
                    this.positiveListener = positiveListener;
                }
                positiveListener.model = footerModel;
                mlEnabled = footerModel.isMlEnabled();
            } else {
                exampleListener = null;
                finishListener = null;
                mlEnabled = false;
                negativeListener = null;
                positiveListener = null;
            }
            secondVisible = true;
            if ((dirtyFlags & 0x12CFL) != 0L) {
                final androidx.databinding.ObservableFloat lastScore = footerModel != null ? footerModel.getLastScore() : null;
                this.K0(1, lastScore);
                final float score = lastScore != null ? lastScore.b : 0.0F;
                // Exact comparisons against the score: 1.0 shows fourthText and 0.0 shows
                // secondText, while 0.5 hides both. A missing score reads as 0.0, so secondText
                // shows.
                fourthVisible = (dirtyFlags & 0x10CBL) != 0L && score == 1.0F;
                if ((dirtyFlags & 0x12C6L) == 0L || score != 0.0F) {
                    secondVisible = false;
                }
            } else {
                secondVisible = false;
                fourthVisible = false;
            }
            if ((dirtyFlags & 0x1050L) != 0L) {
                final androidx.databinding.ObservableField filterTitleField = footerModel != null ? footerModel.getFilterTitle() : null;
                this.K0(4, filterTitleField);
                filterTitle = filterTitleField != null ? (CharSequence) filterTitleField.b : null;
            } else {
                filterTitle = null;
            }
            if ((dirtyFlags & 0x1140L) != 0L) {
                final androidx.databinding.ObservableField spamTextField = footerModel != null ? footerModel.getSpamText() : null;
                this.K0(8, spamTextField);
                spamText = spamTextField != null ? (CharSequence) spamTextField.b : null;
            } else {
                spamText = null;
            }
        } else {
            filterTitle = null;
            spamText = null;
            positiveListener = null;
            secondVisible = false;
            exampleListener = null;
            finishListener = null;
            mlEnabled = false;
            negativeListener = null;
            fourthVisible = false;
        }

        int heightFirst;
        int widthFirst;
        int widthThird;
        int heightThird;
        // Sizes of thirdText feed fourthText's reveal, and sizes of firstText feed secondText's
        // reveal. Without a screen model no observers are made and both sizes are 0.
        if ((dirtyFlags & 0x12CFL) != 0L) {
            if ((dirtyFlags & 0x10CBL) != 0L) {
                final androidx.databinding.ObservableInt heightObserver;
                final androidx.databinding.ObservableInt widthObserver;
                if (screenModel != null) {
                    heightObserver = AnimationHelper.heightObserver(this.thirdText);
                    widthObserver = AnimationHelper.widthObserver(this.thirdText);
                } else {
                    heightObserver = null;
                    widthObserver = null;
                }
                // Local field ids 0 and 3 match G0 bits 0x1 and 0x8, both part of mask 0x10CB,
                // which redraws fourthText.
                this.K0(0, heightObserver);
                this.K0(3, widthObserver);
                heightThird = heightObserver != null ? heightObserver.b : 0;
                widthThird = widthObserver != null ? widthObserver.b : 0;
            } else {
                heightThird = 0;
                widthThird = 0;
            }
            if ((dirtyFlags & 0x12C6L) != 0L) {
                final androidx.databinding.ObservableInt heightObserver;
                final androidx.databinding.ObservableInt widthObserver;
                if (screenModel != null) {
                    heightObserver = AnimationHelper.heightObserver(this.firstText);
                    widthObserver = AnimationHelper.widthObserver(this.firstText);
                } else {
                    heightObserver = null;
                    widthObserver = null;
                }
                // Ids 2 and 9 match bits 0x4 and 0x200 in mask 0x12C6, which redraws secondText.
                this.K0(2, heightObserver);
                this.K0(9, widthObserver);
                heightFirst = heightObserver != null ? heightObserver.b : 0;
                widthFirst = widthObserver != null ? widthObserver.b : 0;
            } else {
                heightFirst = 0;
                widthFirst = 0;
            }
        } else {
            heightFirst = 0;
            heightThird = 0;
            widthThird = 0;
            widthFirst = 0;
        }

        // firstText and thirdText take the negative and positive score actions, while secondText
        // and fourthText share the example listener. mainLayout is shown or gone according to
        // isMlEnabled, which is false without a footer model.
        if ((dirtyFlags & 0x1040L) != 0L) {
            this.firstText.setOnClickListener(negativeListener);
            this.secondText.setOnClickListener(exampleListener);
            this.thirdText.setOnClickListener(positiveListener);
            this.fourthText.setOnClickListener(exampleListener);
            ViewBindings.setVisibleOrGone(this.mainLayout, mlEnabled);
            this.contentLayout.setOnClickListener(finishListener);
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            // Text colour and compound-drawable tint use primaryTextColor. Background tints use
            // clampedColor for firstText and thirdText and fadedColor for secondText and
            // fourthText.
            this.firstText.setTextColor(tintText);
            TextViewDrawables.applyCompoundDrawables(this.firstText, tintText, null, null, AppCompatResources.getDrawable(this.firstText.getContext(), R.drawable.ic_ml_normal_16), null, null);
            this.secondText.setTextColor(tintText);
            TextViewDrawables.applyCompoundDrawables(this.secondText, tintText, null, null, AppCompatResources.getDrawable(this.secondText.getContext(), R.drawable.ic_ml_normal_16), null, null);
            this.thirdText.setTextColor(tintText);
            TextViewDrawables.applyCompoundDrawables(this.thirdText, tintText, null, null, AppCompatResources.getDrawable(this.thirdText.getContext(), R.drawable.ic_ml_spam_16), null, null);
            this.fourthText.setTextColor(tintText);
            TextViewDrawables.applyCompoundDrawables(this.fourthText, tintText, null, null, AppCompatResources.getDrawable(this.fourthText.getContext(), R.drawable.ic_ml_spam_16), null, null);
            this.titleView.setTextColor(tintText);
            if (ViewDataBinding.l >= 21) {
                this.firstText.setBackgroundTintList(ColorStateList.valueOf(tintDrawable));
                this.secondText.setBackgroundTintList(ColorStateList.valueOf(tintOther));
                this.thirdText.setBackgroundTintList(ColorStateList.valueOf(tintDrawable));
                this.fourthText.setBackgroundTintList(ColorStateList.valueOf(tintOther));
            }
        }
        if ((dirtyFlags & 0x1820L) != 0L && ViewDataBinding.l >= 11) {
            // Hides secondText by alpha only, so it keeps its layout space.
            this.secondText.setAlpha(exampleHidden ? 0.0F : 1.0F);
        }
        if ((dirtyFlags & 0x12C6L) != 0L) {
            CircularRevealBinding.setCircularRevealVisible(this.secondText, secondVisible, widthFirst, heightFirst);
        }
        if ((dirtyFlags & 0x10CBL) != 0L) {
            CircularRevealBinding.setCircularRevealVisible(this.fourthText, fourthVisible, widthThird, heightThird);
        }
        if ((dirtyFlags & 0x1140L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, spamText);
        }
        // Only the full-rebind bit reaches this, because the dispatcher never changes after
        // construction.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.titleView.setOnClickListener(this.callbackListener);
        }
        if ((dirtyFlags & 0x1050L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthText, filterTitle);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.I0();
    }

    @Override
    public final boolean J0(final int n, @Nullable final Object o) {
        if (176 == n) {
            this.setHeaderModel((ExpandableDetailPresenter) o);
        }
        else if (190 == n) {
            this.setFooterModel((MlSpamViewModel) o);
        }
        else {
            if (396 != n) {
                return false;
            }
            this.setScreenModel((AnimationHelper) o);
        }
        return true;
    }

    @Override
    public final void setHeaderModel(@Nullable final ExpandableDetailPresenter headerModel) {
        this.K0(5, headerModel);
        this.mHeaderModel = headerModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.q0(176);
        this.I0();
    }

    @Override
    public final void setFooterModel(@Nullable final MlSpamViewModel footerModel) {
        this.K0(6, footerModel);
        this.mFooterModel = footerModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.q0(190);
        this.I0();
    }

    @Override
    public final void setScreenModel(@Nullable final AnimationHelper screenModel) {
        this.K0(7, screenModel);
        this.mScreenModel = screenModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.q0(396);
        this.I0();
    }

    /**
     * Passes the current score text to updateSpamState with false; PositiveClickListener differs
     * only in passing true. model.getClass() throws if no footer model was ever bound.
     */
    public static final class NegativeClickListener implements View.OnClickListener
    {
        public MlSpamViewModel model;

        @Override
        public final void onClick(View view) {
            final MlSpamViewModel model = this.model;
            model.getClass();
            Intrinsics.checkNotNullParameter(view, "v");
            model.updateSpamState(model.getScoreText().b, false, true);
        }
    }

    /**
     * The model serves only the null check; the click shows a fixed message resource in the view's
     * context.
     */
    public static final class ExampleClickListener implements View.OnClickListener
    {
        public MlSpamViewModel model;

        @Override
        public final void onClick(View view) {
            this.model.getClass();
            Intrinsics.checkNotNullParameter(view, "v");
            MessageHelper.showMessage(view.getContext(), R.string.toast_ml_example_submitted);
        }
    }

    /**
     * Reads the model through its ManagedComponent type to finish its host, then calls
     * RulesPage.showMenu with 1.
     */
    public static final class FinishClickListener implements View.OnClickListener
    {
        public MlSpamViewModel model;

        @Override
        public final void onClick(View view) {
            final ManagedComponent component = this.model;
            component.getClass();
            Intrinsics.checkNotNullParameter(view, "v");
            component.host.finish();
            RulesPage.showMenu(1);
        }
    }

    public static final class PositiveClickListener implements View.OnClickListener
    {
        public MlSpamViewModel model;

        @Override
        public final void onClick(View view) {
            final MlSpamViewModel model = this.model;
            model.getClass();
            Intrinsics.checkNotNullParameter(view, "v");
            model.updateSpamState(model.getScoreText().b, true, true);
        }
    }
}
